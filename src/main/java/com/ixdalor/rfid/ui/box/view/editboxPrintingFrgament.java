/*
 * Collects bag identifiers for an existing box into a pending list, then submits them with notes
 * to the view model and refreshes the box. Identifiers arrive by typing and pressing add, from the
 * barcode scanner engine, or from RFID tag reads. All three paths run the same checks on the UI
 * thread: the field is not empty, the value is not already pending, and the pending count is below
 * the box's free space. Box id, free space, capacity, row version and box barcode are copied from
 * the hosting MainActivity each time the view is created. After a successful save the list is
 * cleared and the box is fetched again by barcode, which replaces the row version and space
 * counts.
 */
package com.ixdalor.rfid.ui.box.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.ui.box.adapter.recalitemViewHolder;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModel;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.Interaction;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsViewHolder;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.RFIDHandler;
import com.ixdalor.rfid.util.SessionManager;
import com.zebra.rfid.api3.TagData;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * The adapter calls back through Interaction when a pending row is removed. The RFID handler and
 * scanner engine call back through the other three interfaces; the tag and data callbacks post
 * their work with runOnUiThread before touching any view.
 */
public class editboxPrintingFrgament extends Fragment implements Interaction, RFIDHandler.ResponseHandlerInterface, BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {

    @BindView(R.id.requested_recycler_view)
    RecyclerView requestedRecyclerView;
    @BindView(R.id.requesttxt)
    TextView requesttxt;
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
    @BindView(R.id.avaliablebagstcxt)
    TextView avaliablebagstcxt;
    @Inject
    BoxViewModelFactory factory;
    BoxViewModel viewmodel;
    @Inject
    PLasmaBagsAdapter adapter;
    @Inject
    SessionManager session;
    recalitemViewHolder hholder;
    RFIDHandler rfidHandler;
    BarcodeScannerEngine barc;
    int pos;
    String RowVersion;
    Unbinder unbinder;
    /**
     * Save sends nothing while this stays 0 or below, so the value copied from MainActivity must
     * be positive before any bags can be submitted.
     */
    Integer BoxID = 0;
    KProgressHUD hud;

    /**
     * Free slots as last loaded; adding items never lowers it. The remaining count shown is this
     * minus the pending list size, so with 5 free and 2 pending the label reads 3.
     */
    int avalaiblespace = 0;
    int capacity = 0;

    /**
     * Used to fetch the box again after a successful save, so its row version and space counts
     * match the server.
     */
    String boxbarcode = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine and the RFID reader belong to this view; the next view makes its own.
        barc.release();
        rfidHandler.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.addbtn, R.id.savebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:
                hideSoftKeyboard(scanidtxt);

                // The limit compares pending items with the free space recorded at load. With 3
                // free and 3 pending, a fourth add shows the box-full message and the field keeps
                // its text.
                if (adapter.getcurrentlist().size() < avalaiblespace) {
                    if(scanidtxt.getText().toString().isEmpty()){
                        scanidtxt.setError(getString(R.string.value_here));
                    }
                    else{
                        scanidtxt.setError(null);
                        // The duplicate test is an exact, case-sensitive string match against
                        // every pending entry; any match blocks the add.
                        List<String> barcodes = adapter.getcurrentlist().stream().filter(s -> s.equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                        if (barcodes.size() > 0) {
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        } else {
                            adapter.addnewitem(scanidtxt.getText().toString());
                            // Shown after the add, so 5 free with 1 item now pending displays 4.
                            int availablespace = avalaiblespace - adapter.getcurrentlist().size();
                            avaliablebagstcxt.setText(String.format("%s %s %s", availablespace, getString(R.string.of), capacity));
                            // Clearing the field lets the next scan or entry start empty.
                            scanidtxt.setText("");
                        }
                    }

                } else {
                    showfailoperationDialog(getString(R.string.boxrole));
                }
                break;
            case R.id.savebtn:
                // Save needs at least one pending item. A BoxID of 0 or below skips the request
                // and shows no message.
                if (adapter.getcurrentlist().size() > 0) {
                    if (BoxID > 0) {

                        addboxobject add = new addboxobject();
                        add.setBoxId(BoxID);
                        // The row version comes from MainActivity or from the latest box fetch;
                        // the server's reply arrives through AddbagsRetunedcallback.
                        add.setRowversion(RowVersion);
                        add.setBarcodes(adapter.getcurrentlist());
                        add.setNotes(notestxt.getText().toString());
                        // The progress HUD is hidden by whichever observer fires, success or
                        // failure.
                        showprogress();
                        viewmodel.addboxbags(String.valueOf(session.getLangaugeID()), session.getToken(), add);
                    }
                } else
                    showfailoperationDialog(getString(R.string.boxrole4));
                break;
        }
    }

    @Override
    public void removeBarcode(PLasmaBagsViewHolder viewHolder) {
        // The count is taken before the item leaves the list, hence the +1. With 5 free and 3
        // pending, removing one shows 3.
        int availablespace = avalaiblespace - adapter.getcurrentlist().size() + 1;
        avaliablebagstcxt.setText(String.format("%s %s %s", availablespace, getString(R.string.of), capacity));
        adapter.removeitem(viewHolder);
    }

    /**
     * Used for both failure and success messages. The dialog cannot be cancelled, so its only
     * button is the one way to close it.
     */
    public void showfailoperationDialog(String errormessage) {
        final Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(false);
        d.setContentView(R.layout.logout_dialog);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnyes = d.findViewById(R.id.logoutbtn);
        btnyes.setText(getString(R.string.Yes));

        TextView txttittle = d.findViewById(R.id.txttittle);
        txttittle.setText(errormessage);
        btnyes.setOnClickListener(v -> {
            d.dismiss();
        });

        d.show();
    }

    /**
     * Each call builds a new HUD and replaces the reference, so hideprogress dismisses only the
     * most recent one.
     */
    private void showprogress() {
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    /**
     * Does nothing when no HUD exists yet or it is already hidden.
     */
    private void hideprogress() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * Observers are bound to the fragment, which outlives its view on the back stack. Old ones are
     * removed first so a recreated view does not add another set.
     */
    private void initListener() {
        viewmodel.AddbagsRetunedcallback().removeObservers(this);
        viewmodel.getboxsucesscallbackcallback().removeObservers(this);
        viewmodel.AddbagsRetunedfailurcallback().removeObservers(this);
        viewmodel.getboxbagsfailurcallbackcallback().removeObservers(this);
        // The reply is checked in order: server errors, then the view model's validation, then the
        // boolean result. Only a true result goes on to clear and refresh.
        viewmodel.AddbagsRetunedcallback().observe(this, response -> {
            hideprogress();
            if (!response.getErrors().isEmpty()) {
                showfailoperationDialog(response.getErrors().get(0).getErrorMessage());
                return;
            }
            AddbagsRetuned data = viewmodel.validateAddbags(response);
            if (data == null) {
                showfailoperationDialog(getString(R.string.failopertaion));
                return;
            }
            if (response.getValue()) {
                scanidtxt.setText("");
                showfailoperationDialog(getString(R.string.successfullyopertaion));
            } else {
                // Nothing was saved, so the pending list, notes and counts are kept.
                showfailoperationDialog(getString(R.string.failopertaion));
                return;
            }
            scanidtxt.setText("");
            // Computed before the list is cleared below, so it counts the slots left after the
            // saved bags. With 5 free and 2 saved, it shows 3.
            int availablespace = avalaiblespace - adapter.getcurrentlist().size();
            avaliablebagstcxt.setText(String.format("%d %s %d", availablespace, getString(R.string.of), capacity));

            adapter.removeall();
            notestxt.setText("");
            // When no space is left, both buttons are disabled and turned gray. Otherwise they are
            // re-enabled in the primary colour, which restores them after an earlier full state.
            if (availablespace <= 0) {
                savebtn.setEnabled(false);
                savebtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));

                addbtn.setEnabled(false);
                addbtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));

            } else {
                savebtn.setEnabled(true);
                savebtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

                addbtn.setEnabled(true);
                addbtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

            }
            // The fetch by barcode replaces avalaiblespace, capacity and RowVersion. Until it
            // returns, avalaiblespace still holds the pre-save value, and the getbox observer then
            // overwrites the label set above.
            showprogress();
            viewmodel.getboxByBarcode(String.valueOf(session.getLangaugeID()), session.getToken(), boxbarcode);

        });
        // The row version stored here is what the next save sends, so each save carries the
        // version from the most recent fetch.
        viewmodel.getboxsucesscallbackcallback().observe(this, addboxreturned -> {
            hideprogress();
            if (!addboxreturned.getErrors().isEmpty()) {
                showfailoperationDialog(addboxreturned.getErrors().get(0).getErrorMessage());
                return;
            }
            Addboxreturned data = viewmodel.validategetbox(addboxreturned);
            if (data == null) {
                showfailoperationDialog(getString(R.string.failopertaion));
                return;
            }
            RowVersion = addboxreturned.getValue().getRowversion();
            avalaiblespace = addboxreturned.getValue().getAvailableSpace();
            capacity = addboxreturned.getValue().getCapacity();

            avaliablebagstcxt.setText(String.format("%d %s %d", avalaiblespace, getString(R.string.of), capacity));

        });
        // Failure callbacks deliver a plain message string, which is shown as is.
        viewmodel.AddbagsRetunedfailurcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });
        viewmodel.getboxbagsfailurcallbackcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_box, container, false);

        // Views are bound before injection and before any field use. The adapter, factory and
        // session used below come from the injection call.
        unbinder = ButterKnife.bind(this, view);
        BoxDH.storeComponent().inject(this);

        avaliablebagstcxt.setText("");

        // Registers this fragment so removeBarcode runs when a pending row is removed.
        adapter.callbacks = this;
        bagsRecyclerView.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        bagsRecyclerView.setLayoutManager(manager);
        bagsRecyclerView.setAdapter(adapter);

        // The view model is scoped to the fragment, so it outlives a recreated view; this is why
        // initListener clears old observers.
        viewmodel = ViewModelProviders.of(this, factory).get(BoxViewModel.class);

        requestedRecyclerView.setVisibility(View.GONE);
        requesttxt.setVisibility(View.GONE);

        // Clears any entries left in the adapter, so each new view starts with an empty pending
        // list.
        adapter.removeall();
        scanidtxt.setText("");
        notestxt.setText("");

        // initListener needs the view model, so it runs after the provider call above. The scanner
        // and reader are created per view and released in onDestroyView.
        initbarcode();
        initRfID();
        initListener();

        // The host must be MainActivity, or the cast throws. These values are re-read on every
        // view creation and override any fetched earlier.
        BoxID = ((MainActivity) getActivity()).BoxID;
        avalaiblespace = ((MainActivity) getActivity()).avalaiblespace;
        capacity = ((MainActivity) getActivity()).capacity;
        RowVersion = ((MainActivity) getActivity()).RowVersion;
        boxbarcode = ((MainActivity) getActivity()).boxbarcode;

        avaliablebagstcxt.setText(String.format("%d %s %d", avalaiblespace, getString(R.string.of), capacity));
        return view;
    }

    private void initbarcode() {
        barc = new BarcodeScannerEngine(getContext());
        barc.addDataListener(this);
        barc.addStatusListener(this);
    }

    private void initRfID() {
        rfidHandler = new RFIDHandler();
        // The activity is passed to the handler, with this fragment as the receiver of tag and
        // trigger callbacks.
        rfidHandler.onCreate(getActivity(), this);
    }

    /**
     * The scanner pauses and resumes with the fragment, and is released with the view.
     */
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

    @Override
    public void handleTagdata(TagData[] tagData) {
        // Each tag in the batch is posted as its own task, in order, and index is copied into a
        // final local for the lambda. Once the pending list reaches the free space, each further
        // tag in the same batch opens its own box-full dialog.
        for (int i = 0; i < tagData.length; i++) {
            final int index = i;
            getActivity().runOnUiThread(() -> {
                // The tag ID goes through the text field, so it gets the same empty, duplicate and
                // space checks as a typed value.
                scanidtxt.setText(tagData[index].getTagID());
                hideSoftKeyboard(scanidtxt);
                if (adapter.getcurrentlist().size() < avalaiblespace) {
                    if(scanidtxt.getText().toString().isEmpty()){
                        scanidtxt.setError(getString(R.string.value_here));
                    }
                    else{
                        scanidtxt.setError(null);
                        List<String> barcodes = adapter.getcurrentlist().stream().filter(s -> s.equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                        if (barcodes.size() > 0) {
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        } else {
                            adapter.addnewitem(scanidtxt.getText().toString());
                            int availablespace = avalaiblespace - adapter.getcurrentlist().size();
                            avaliablebagstcxt.setText(String.format("%s %s %s", availablespace, getString(R.string.of), capacity));
                            scanidtxt.setText("");
                        }
                    }

                } else {
                    showfailoperationDialog(getString(R.string.boxrole));

                }
            });
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        // Pressing the trigger clears the field and starts an inventory; releasing it stops the
        // inventory. Tags found are then delivered to handleTagdata.
        if (pressed) {
            getActivity().runOnUiThread(() -> {
                scanidtxt.setText("");
            });
            rfidHandler.performInventory();

        } else
            rfidHandler.stopInventory();
    }

    @Override
    public void onData(String s) {
        Log.e("", "data");
        // Applies the same checks as the add button to scanned data. The inner lambda names its
        // parameter s1 because s is already the scanned string.
        getActivity().runOnUiThread(() -> {
            scanidtxt.setText(s);
            hideSoftKeyboard(scanidtxt);
            if (adapter.getcurrentlist().size() < avalaiblespace) {
                if(scanidtxt.getText().toString().isEmpty()){
                    scanidtxt.setError(getString(R.string.value_here));
                }
                else{
                    scanidtxt.setError(null);
                    List<String> barcodes = adapter.getcurrentlist().stream().filter(s1 -> s1.equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                    if (barcodes.size() > 0) {
                        showfailoperationDialog(getString(R.string.alreadyexists));
                    } else {
                        adapter.addnewitem(scanidtxt.getText().toString());
                        int availablespace = avalaiblespace - adapter.getcurrentlist().size();
                        avaliablebagstcxt.setText(String.format("%s %s %s", availablespace, getString(R.string.of), capacity));
                        scanidtxt.setText("");
                    }
                }

            } else {
                showfailoperationDialog(getString(R.string.boxrole));

            }
        });
    }

    /**
     * Scanner status messages are ignored.
     */
    @Override
    public void onStatus(String s) {

    }

    public void hideSoftKeyboard(View view) {
        // Hides the keyboard opened for the given view's window. It is called before each add, so
        // error dialogs are not covered.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
