package com.ixdalor.rfid.ui.box.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.PalletpostObj;
import com.ixdalor.rfid.commons.data.local.lookup.Country;
import com.ixdalor.rfid.commons.data.local.lookup.Inventory;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModel;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.Interaction;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsViewHolder;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.LocaleHelper;
import com.ixdalor.rfid.util.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Screen for building a pallet: an inventory and a destination country are chosen, boxes are
 * typed or scanned, checked against the server and listed, and the pallet is saved with them.
 */
public class PalletFragment extends Fragment implements Interaction,
        BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {
    Unbinder unbinder;
    @Inject
    PLasmaBagsAdapter adapter;
    @BindView(R.id.inventoryspinner)
    Spinner inventoryspinner;
    @BindView(R.id.countryspinner)
    Spinner countryspinner;
    @BindView(R.id.scanidtxt)
    TextInputEditText scanidtxt;
    @BindView(R.id.addbtn)
    Button addbtn;
    @BindView(R.id.bags_recycler_view)
    RecyclerView bagsRecyclerView;
    @BindView(R.id.notestxt)
    EditText notestxt;
    @BindView(R.id.savebtn)
    Button savebtn;
    @Inject
    BoxViewModelFactory factory;
    BoxViewModel viewmodel;
    @Inject
    SessionManager session;
    KProgressHUD hud;
    BarcodeScannerEngine barc;

    /**
     * Kept so that spinner positions map back to ids; both are filled in the spinners' order.
     */
    List<Inventory> inventories;
    List<Country> countries;

    /**
     * One {Id, rowversion} per listed barcode, in the adapter's order, so a row's position is also
     * its index here.
     */
    List<PalletpostObj.Box> boxes = new ArrayList<>();

    /**
     * Box look-ups sent from this screen and not yet answered. The box events are shared with the
     * other box screens, so an answer arriving while this is 0 is not ours and is ignored.
     */
    int boxrequests = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pallet, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must happen before session, adapter and factory are used below.
        BoxDH.storeComponent().inject(this);
        this.adapter.callbacks = this;
        bagsRecyclerView.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        bagsRecyclerView.setLayoutManager(mLayoutManager);
        bagsRecyclerView.setAdapter(adapter);
        viewmodel = ViewModelProviders.of(this, factory).get(BoxViewModel.class);
        // The adapter is shared with the other box screens, so every new view starts with an
        // empty list, no kept boxes and blank fields.
        adapter.removeall();
        boxes.clear();
        boxrequests = 0;
        notestxt.setText("");
        scanidtxt.setText("");
        initListener();
        initbarcode();
        return view;
    }

    private void initbarcode() {
        barc = new BarcodeScannerEngine(getContext());
        barc.addDataListener(this);
        barc.addStatusListener(this);
    }

    private void fillInventory(List<Inventory> list) {
        inventories = list;
        fillSpinner(inventoryspinner, list, Inventory::getNameEn, Inventory::getNameAr);
    }

    private void fillCountry(List<Country> list) {
        countries = list;
        fillSpinner(countryspinner, list, Country::getNameEn, Country::getNameAr);
    }

    /**
     * The Arabic locale shows the Arabic names; every other language uses the English ones.
     */
    private <T> void fillSpinner(Spinner spinner, List<T> list, Function<T, String> nameEn, Function<T, String> nameAr) {
        Function<T, String> name = LocaleHelper.getLanguage(getContext()).equals("ar") ? nameAr : nameEn;
        List<String> names = list.stream().map(name).collect(Collectors.toList());
        spinner.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.spinner_item, names));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine belongs to this view; the next view makes its own.
        barc.release();
        unbinder.unbind();
    }

    /**
     * Observers are bound to the fragment's lifecycle, not the view's. Old ones are removed first
     * so a recreated view does not receive each event twice.
     */
    private void initListener() {
        viewmodel.observelookupSuccesscallback().removeObservers(this);
        viewmodel.observelookupFailiurcallback().removeObservers(this);
        viewmodel.getboxsucesscallbackcallback().removeObservers(this);
        viewmodel.getboxbagsfailurcallbackcallback().removeObservers(this);
        viewmodel.addpalletcallback().removeObservers(this);
        viewmodel.addbpalletfailurcallback().removeObservers(this);
        showprogress();
        viewmodel.getLookups(String.valueOf(session.getLangaugeID()), session.getToken());
        viewmodel.observelookupSuccesscallback().observe(this, data -> {
            hideprogress();
            if (!data.getErrors().isEmpty()) {
                showfailoperationDialog(data.getErrors().get(0).getErrorMessage());
            } else {
                // A null list leaves its spinner empty; saving then shows failopertaion.
                List<Inventory> inventoryList = viewmodel.validateInventoryList(data);
                if (inventoryList != null) {
                    fillInventory(inventoryList);
                }
                List<Country> countryList = viewmodel.validateCountryList(data);
                if (countryList != null) {
                    fillCountry(countryList);
                }
            }
        });
        viewmodel.observelookupFailiurcallback().observe(this, msg -> {
            hideprogress();
            showfailoperationDialog(msg);
        });

        viewmodel.getboxsucesscallbackcallback().observe(this, data -> {
            if (boxrequests == 0) return;
            boxrequests--;
            hideprogress();
            if (!data.getErrors().isEmpty()) {
                showfailoperationDialog(data.getErrors().get(0).getErrorMessage());
                return;
            }
            if (viewmodel.validategetbox(data) == null) {
                showfailoperationDialog(getString(R.string.failopertaion));
                return;
            }
            // Two scans of the same box may both be in flight, so the id is checked again here.
            Integer id = data.getValue().getId();
            if (boxes.stream().anyMatch(box -> box.getId().equals(id))) {
                showfailoperationDialog(getString(R.string.alreadyexists));
                return;
            }
            PalletpostObj.Box box = new PalletpostObj.Box();
            box.setId(id);
            box.setRowversion(data.getValue().getRowversion());
            boxes.add(box);
            adapter.addnewitem(data.getValue().getBarcode());
            scanidtxt.setText("");
        });
        viewmodel.getboxbagsfailurcallbackcallback().observe(this, msg -> {
            if (boxrequests == 0) return;
            boxrequests--;
            hideprogress();
            showfailoperationDialog(msg);
        });

        viewmodel.addpalletcallback().observe(this, data -> {
            hideprogress();
            // Only the first server error is shown, and the form is kept in that case.
            if (!data.getErrors().isEmpty()) {
                showfailoperationDialog(data.getErrors().get(0).getErrorMessage());
            } else if (data.getValue() == null) {
                showfailoperationDialog(getString(R.string.failopertaion));
            } else {
                showfailoperationDialog(getString(R.string.successfullyopertaion));
                scanidtxt.setText("");
                notestxt.setText("");
                adapter.removeall();
                boxes.clear();
            }
        });
        viewmodel.addbpalletfailurcallback().observe(this, msg -> {
            hideprogress();
            showfailoperationDialog(msg);
        });
    }

    @OnClick({R.id.addbtn, R.id.savebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:
                hideSoftKeyboard(scanidtxt);
                checkbox();
                break;
            case R.id.savebtn:
                int inventory = inventoryspinner.getSelectedItemPosition();
                int country = countryspinner.getSelectedItemPosition();
                // Nothing can be saved until the lookups have filled both spinners.
                if (inventories == null || countries == null || inventory < 0 || country < 0) {
                    showfailoperationDialog(getString(R.string.failopertaion));
                    return;
                }
                PalletpostObj obj = new PalletpostObj();
                obj.setInventoryId(inventories.get(inventory).getId());
                obj.setShippedToId(countries.get(country).getId());
                obj.setNotes(notestxt.getText().toString());
                obj.setBoxes(new ArrayList<>(boxes));
                showprogress();
                viewmodel.addpallet(String.valueOf(session.getLangaugeID()), session.getToken(), obj);
                break;
        }
    }

    /**
     * Typed and scanned barcodes both come here: an empty field is marked, a barcode already
     * listed is refused, any other is looked up on the server and listed when its answer arrives;
     * the field is cleared only then.
     */
    private void checkbox() {
        String barcode = scanidtxt.getText().toString();
        if (barcode.isEmpty()) {
            scanidtxt.setError(getString(R.string.value_here));
            return;
        }
        scanidtxt.setError(null);
        if (adapter.getcurrentlist().contains(barcode)) {
            showfailoperationDialog(getString(R.string.alreadyexists));
            return;
        }
        boxrequests++;
        showprogress();
        viewmodel.getboxByBarcode(String.valueOf(session.getLangaugeID()), session.getToken(), barcode);
    }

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
     * A HUD already showing is kept, so overlapping requests never leave one on screen that
     * nothing dismisses.
     */
    private void showprogress() {
        if (hud != null && hud.isShowing()) {
            return;
        }
        this.hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    private void hideprogress() {
        if (hud != null && this.hud.isShowing()) {
            this.hud.dismiss();
        }
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The kept box at the row's position goes with the row, so both lists stay in the same order.
     */
    @Override
    public void removeBarcode(PLasmaBagsViewHolder barcodeModel) {
        int position = barcodeModel.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boxes.remove(position);
        adapter.removeitem(barcodeModel);
    }

    @Override
    public void onPause() {
        super.onPause();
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

    /**
     * Views are only touched on the UI thread; the scanned value then follows the add button's
     * rules.
     */
    @Override
    public void onData(String string) {
        getActivity().runOnUiThread(() -> {
            scanidtxt.setText(string);
            hideSoftKeyboard(scanidtxt);
            checkbox();
        });
    }

    @Override
    public void onStatus(String string) {
    }
}
