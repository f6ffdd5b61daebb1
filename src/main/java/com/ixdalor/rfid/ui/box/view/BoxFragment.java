/*
 * Screen that fills one box with bag codes and submits it. Codes arrive by three paths: typed text
 * with the add button, tags read by the RFID handler, and barcode scanner data. Each path runs the
 * same checks: refuse once the list holds Constants.plasmaCountint codes, reject empty input, and
 * reject a code already listed. The inventory spinner is filled from a lookup request started when
 * the view is created. Save sends the list, the selected inventory's id and the notes through
 * BoxViewModel only when the list holds exactly the capacity.
 */
package com.ixdalor.rfid.ui.box.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.commons.data.local.lookup.Inventory;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModel;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.Interaction;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsViewHolder;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.LocaleHelper;
import com.ixdalor.rfid.util.RFIDHandler;
import com.ixdalor.rfid.util.SessionManager;
import com.ixdalor.rfid.util.constants.Constants;
import com.zebra.rfid.api3.TagData;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Serves as the adapter's removal callback, the RFID handler's tag and trigger listener, and the
 * barcode engine's data and status listener; onCreateView wires each of these to this instance.
 */
public class BoxFragment extends Fragment implements Interaction,
        RFIDHandler.ResponseHandlerInterface, BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {
    Unbinder unbinder;
    /**
     * Its current list is the single source for duplicate checks, remaining counts and the save
     * request.
     */
    @Inject
    PLasmaBagsAdapter adapter;
    @BindView(R.id.bags_recycler_view)
    RecyclerView bagsRecyclerView;
    @BindView(R.id.avaliablebagstcxt)
    TextView avaliablebagstcxt;
    @BindView(R.id.inventoryspinner)
    Spinner inventoryspinner;
    @BindView(R.id.notestxt)
    EditText notestxt;
    @BindView(R.id.scanidtxt)
    TextInputEditText scanidtxt;
    @BindView(R.id.addbtn)
    Button addbtn;
    @BindView(R.id.savebtn)
    Button savebtn;
    @Inject
    BoxViewModelFactory factory;
    BoxViewModel viewmodel;
    @Inject
    SessionManager session;
    /**
     * Replaced on each showprogress call; hideprogress acts only on the latest one.
     */
    KProgressHUD hud;
    RFIDHandler rfidHandler;
    BarcodeScannerEngine barc;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_box, container, false);
        // Views must be bound before they are read below, and injection must run before session,
        // adapter and factory are used.
        unbinder = ButterKnife.bind(this, view);
        BoxDH.storeComponent().inject(this);
        // Only admins may change the inventory; everyone else keeps the spinner's default
        // selection, the first inventory the lookup fills in.
        if (session.isAdmin()) {
            inventoryspinner.setEnabled(true);
        } else {
            inventoryspinner.setEnabled(false);
        }
        this.adapter.callbacks = this;
        bagsRecyclerView.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        bagsRecyclerView.setLayoutManager(mLayoutManager);
        bagsRecyclerView.setAdapter(adapter);
        // The view model must exist before initListener, which both starts the lookup request and
        // observes its results.
        viewmodel = ViewModelProviders.of(this, factory).get(BoxViewModel.class);
        initListener();
        // Clears codes and text left from an earlier view, so each new view starts with an empty
        // box.
        adapter.removeall();
        notestxt.setText("");
        scanidtxt.setText("");
        avaliablebagstcxt.setText("");
        initbarcode();
        initRfID();
        return view;
    }

    private void initbarcode() {
        barc = new BarcodeScannerEngine(getContext());
        barc.addDataListener(this);
        barc.addStatusListener(this);
    }

    /**
     * Builds the spinner entries in the same order as inventories, and the save handler relies on
     * that order when it maps the selected position back to an inventory. Arabic names are shown
     * when the app language is "ar", English names otherwise.
     */
    private void fillInventory(List<Inventory> inventories) {
        List<String> inventoryNames;
        if (LocaleHelper.getLanguage(getContext()).equals("ar")) {
            inventoryNames = inventories.stream()
                    .map(Inventory::getNameAr)
                    .collect(Collectors.toList());
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, inventoryNames);
            inventoryspinner.setAdapter(spinnerArrayAdapter);

        } else {
            inventoryNames = inventories.stream()
                    .map(Inventory::getNameEn)
                    .collect(Collectors.toList());
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, inventoryNames);
            inventoryspinner.setAdapter(spinnerArrayAdapter);
        }
    }

    /**
     * Selection changes are not acted on here; the save handler reads the spinner's current
     * position when it runs.
     */
    @OnItemSelected(R.id.inventoryspinner)
    public void spinnerItemSelected(Spinner spinner, int position) {
        switch (spinner.getId()) {
            case R.id.inventoryspinner:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine and the RFID reader belong to this view; the next view makes its own.
        barc.release();
        rfidHandler.onDestroy();
        unbinder.unbind();
    }

    private void initListener() {
        // The observers use the fragment itself as owner, and the fragment outlives its view, so
        // those left from an earlier view are removed first. Otherwise each view recreation would
        // add another observer, and every result would be handled more than once.
        viewmodel.observelookupSuccesscallback().removeObservers(this);
        viewmodel.observelookupFailiurcallback().removeObservers(this);
        viewmodel.addpalletcallback().removeObservers(this);
        viewmodel.addbpalletfailurcallback().removeObservers(this);
        viewmodel.getboxsucesscallbackcallback().removeObservers(this);
        viewmodel.getboxbagsfailurcallbackcallback().removeObservers(this);
        viewmodel.addbagscallback().removeObservers(this);
        viewmodel.addbagsfailurcallback().removeObservers(this);
        // Progress is shown before the lookup request, and both lookup observers below hide it.
        showprogress();
        viewmodel.getLookups(String.valueOf(session.getLangaugeID()), session.getToken());
        viewmodel.observelookupSuccesscallback().observe(this, data -> {
            hideprogress();
            // A response with errors shows only the first error's message; otherwise the
            // inventories are read.
            if (!data.getErrors().isEmpty()) {
                showfailoperationDialog(data.getErrors().get(0).getErrorMessage());
            } else {
                // When the inventory list is null, the spinner stays empty and no message appears;
                // the save handler then finds no inventory and sends nothing.
                if (viewmodel.validateInventoryList(data) == null) {
                    return;
                }
                fillInventory(viewmodel.validateInventoryList(data));
            }
        });
        viewmodel.observelookupFailiurcallback().observe(this, msg -> {
            hideprogress();
            showfailoperationDialog(msg);
        });

        viewmodel.addbagscallback().observe(this, data -> {
            hideprogress();
            if (!data.getErrors().isEmpty()) {
                showfailoperationDialog(data.getErrors().get(0).getErrorMessage());
            } else {
                if (viewmodel.validateBoxAddbags(data) == null) {
                    showfailoperationDialog(getString(R.string.failopertaion));
                    return;
                }
                // A returned id marks success. Either way the form is reset below, so a failed
                // result also discards the entered codes and notes.
                if (data.getValue().getId() != null) {
                    scanidtxt.setText("");
                    showfailoperationDialog(getString(R.string.successfullyopertaion));
                } else {
                    showfailoperationDialog(getString(R.string.failopertaion));
                }
                scanidtxt.setText("");
                adapter.removeall();
                // After the reset no codes are listed, so the label shows the full capacity as
                // remaining.
                avaliablebagstcxt.setText(Constants.plasmaCount + " " + getString(R.string.of) + " " + Constants.plasmaCount);
                notestxt.setText("");
            }
        });
        viewmodel.addbagsfailurcallback().observe(this, msg -> {
            hideprogress();
            showfailoperationDialog(msg);
        });
    }

    @OnClick({R.id.addbtn, R.id.savebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:
                hideSoftKeyboard(scanidtxt);
                // Capacity is checked before emptiness and duplicates, so once the box is full any
                // input, even empty, gets the boxrole message.
                if (adapter.getcurrentlist().size() < Constants.plasmaCountint) {
                    if (scanidtxt.getText().toString().isEmpty()) {
                        scanidtxt.setError(getString(R.string.value_here));
                    } else {
                        scanidtxt.setError(null);
                        // The duplicate test is an exact, case-sensitive string match against
                        // every listed code; a code with extra spaces counts as a different code.
                        List<String> res = adapter.getcurrentlist().stream()
                                .filter(barcode -> barcode.equals(scanidtxt.getText().toString()))
                                .collect(Collectors.toList());
                        if (res.size() > 0) {
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        } else {
                            adapter.addnewitem(scanidtxt.getText().toString());
                            // Remaining slots after the addition. For example, with a capacity of
                            // 4 and this being the third code, remain is 4 - 3 = 1, and the label
                            // reads 1, the "of" string, then Constants.plasmaCount.
                            int remain = Constants.plasmaCountint - adapter.getcurrentlist().size();
                            avaliablebagstcxt.setText(String.format("%s %s %s", remain, getString(R.string.of), Constants.plasmaCount));
                            scanidtxt.setText("");
                        }
                    }
                } else {
                    showfailoperationDialog(getString(R.string.boxrole));
                }
                break;
            case R.id.savebtn:
                // There are three outcomes: an empty or short list gets boxrole3, a list longer
                // than the capacity gets boxrole2, and only a list of exactly
                // Constants.plasmaCountint codes is sent.
                if (adapter.getcurrentlist().size() != 0 && adapter.getcurrentlist().size() >= Constants.plasmaCountint) {
                    if (adapter.getcurrentlist().size() == Constants.plasmaCountint) {
                        addboxobject obj = new addboxobject();
                        // The spinner position selects the matching inventory. Without a usable
                        // lookup answer (failed, or with errors) there is none, and nothing is sent.
                        List<Inventory> inventories = viewmodel.validateInventoryList(viewmodel.observelookupSuccesscallback().getValue());
                        if (inventories == null || inventoryspinner.getSelectedItemPosition() < 0) {
                            showfailoperationDialog(getString(R.string.failopertaion));
                            break;
                        }
                        // Position n is taken as the inventory at index n. For example, with
                        // inventories A and B and the second entry selected, B's id is sent.
                        Inventory inventory = inventories.get(inventoryspinner.getSelectedItemPosition());
                        obj.setInventoryId(inventory.getId());
                        obj.setBarcodes(adapter.getcurrentlist());
                        obj.setNotes(notestxt.getText().toString());
                        showprogress();
                        viewmodel.addbox(String.valueOf(session.getLangaugeID()), session.getToken(), obj);
                    } else {
                        showfailoperationDialog(getString(R.string.boxrole2));
                    }
                } else {
                    showfailoperationDialog(getString(R.string.boxrole3));
                }
                break;
        }
    }

    /**
     * Shows success and error messages alike in a titleless, non-cancelable dialog that closes
     * only through its single button, labelled with the Yes string.
     */
    public void showfailoperationDialog(String msg) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button dialogButton = dialog.findViewById(R.id.logoutbtn);
        dialogButton.setText(getString(R.string.Yes));
        TextView txtdialog = dialog.findViewById(R.id.txttittle);
        txtdialog.setText(msg);
        dialogButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Each call creates and shows a new HUD and stores it in hud, replacing the previous
     * reference.
     */
    private void showprogress() {
        this.hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    /**
     * Does nothing when no HUD was created or the latest one is already closed.
     */
    private void hideprogress() {
        if (hud != null && this.hud.isShowing()) {
            this.hud.dismiss();
        }
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void removeBarcode(PLasmaBagsViewHolder barcodeModel) {
        // This runs before the item is removed, so the +1 counts the code about to go. With a
        // capacity of 4 and 3 codes listed, the label shows 2 remaining.
        int remain = Constants.plasmaCountint - adapter.getcurrentlist().size() + 1;
        avaliablebagstcxt.setText(String.format("%s %s %s", remain, getString(R.string.of), Constants.plasmaCount));
        adapter.removeitem(barcodeModel);

    }

    private void initRfID() {
        // Creates a new handler for each view, bound to the hosting activity and reporting tags
        // and trigger presses to this fragment; onDestroyView tears it down.
        rfidHandler = new RFIDHandler();
        rfidHandler.onCreate(getActivity(), this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The barcode engine is paused while the fragment is not in the foreground and resumed in
        // onResume.
        barc.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        barc.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        barc.release();
    }

    @Override
    public void handleTagdata(TagData[] tagData) {
        for (int index = 0; index < tagData.length; index++) {
            // A copy of the loop index is needed because a lambda may only capture effectively
            // final locals.
            int finalIndex = index;
            getActivity().runOnUiThread(() -> {
                scanidtxt.setText(tagData[finalIndex].getTagID());
                hideSoftKeyboard(scanidtxt);
                if (adapter.getcurrentlist().size() < Constants.plasmaCountint) {
                    if (scanidtxt.getText().toString().isEmpty()) {
                        scanidtxt.setError(getString(R.string.value_here));
                    } else {
                        scanidtxt.setError(null);
                        List<String> res = adapter.getcurrentlist().stream()
                                .filter(barcode -> barcode.equals(scanidtxt.getText().toString()))
                                .collect(Collectors.toList());
                        if (res.size() > 0) {
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        } else {
                            adapter.addnewitem(scanidtxt.getText().toString());
                            int remain = Constants.plasmaCountint - adapter.getcurrentlist().size();
                            avaliablebagstcxt.setText(String.format("%s %s %s", remain, getString(R.string.of), Constants.plasmaCount));
                            scanidtxt.setText("");
                        }
                    }
                } else {
                    showfailoperationDialog(getString(R.string.boxrole));
                    // Unlike the add button, this path clears the field when the box is full, so
                    // the rejected tag does not stay visible.
                    scanidtxt.setText("");
                }
            });
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        // Pressing the reader trigger clears the field and starts an inventory read; releasing it
        // stops the read. Only the field update is moved to the UI thread.
        if (pressed) {
            getActivity().runOnUiThread(() -> {
                scanidtxt.setText("");
            });
            rfidHandler.performInventory();

        } else {
            rfidHandler.stopInventory();
        }
    }

    @Override
    public void onData(String string) {
        Log.e("", "data");

        // Scanner data is written into the field and checked like the add button's input on the UI
        // thread, and the field is cleared when the box is full.
        getActivity().runOnUiThread(() -> {
            scanidtxt.setText(string);
            hideSoftKeyboard(scanidtxt);
            if (adapter.getcurrentlist().size() < Constants.plasmaCountint) {
                if (scanidtxt.getText().toString().isEmpty()) {
                    scanidtxt.setError(getString(R.string.value_here));
                } else {
                    scanidtxt.setError(null);
                    List<String> res = adapter.getcurrentlist().stream()
                            .filter(barcode -> barcode.equals(scanidtxt.getText().toString()))
                            .collect(Collectors.toList());
                    if (res.size() > 0) {
                        showfailoperationDialog(getString(R.string.alreadyexists));
                    } else {
                        adapter.addnewitem(scanidtxt.getText().toString());
                        int remain = Constants.plasmaCountint - adapter.getcurrentlist().size();
                        avaliablebagstcxt.setText(String.format("%s %s %s", remain, getString(R.string.of), Constants.plasmaCount));
                        scanidtxt.setText("");
                    }
                }
            } else {
                showfailoperationDialog(getString(R.string.boxrole));
                scanidtxt.setText("");
            }
        });
    }

    @Override
    public void onStatus(String string) {
    }
}
