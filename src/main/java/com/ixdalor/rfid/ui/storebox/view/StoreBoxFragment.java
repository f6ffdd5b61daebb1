package com.ixdalor.rfid.ui.storebox.view;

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
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.Assigntoslot;
import com.ixdalor.rfid.commons.data.local.slotreturned;
import com.ixdalor.rfid.ui.storebox.adapter.Interaction;
import com.ixdalor.rfid.ui.storebox.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storebox.adapter.PLasmaBagsViewHolder;
import com.ixdalor.rfid.ui.storebox.di.StoreBoxDH;
import com.ixdalor.rfid.ui.storebox.viewmodel.StoreBoxViewModel;
import com.ixdalor.rfid.ui.storebox.viewmodel.StoreBoxViewModelFactory;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Stores boxes in a slot. The first barcode entered (typed or scanned) is looked up as the slot;
 * every later one as a box, which is listed by barcode while its {BoxId, rowversion} is kept in
 * boxes at the same position. Save assigns the listed boxes to the slot.
 */
public class StoreBoxFragment extends Fragment implements Interaction, BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {

    Unbinder unbinder;
    @BindView(R.id.slottxt)
    TextView slottxt;
    @BindView(R.id.scanidtxt)
    TextInputEditText scanidtxt;
    @BindView(R.id.addbtn)
    Button addbtn;
    @BindView(R.id.bags_recycler_view)
    RecyclerView bagsRecyclerView;
    @BindView(R.id.savebtn)
    Button savebtn;

    KProgressHUD hud;
    @Inject
    StoreBoxViewModelFactory factory;
    StoreBoxViewModel viewmodel;
    @Inject
    PLasmaBagsAdapter adapter;
    @Inject
    SessionManager session;

    BarcodeScannerEngine barc;

    /**
     * Null until a slot has been found; while it is null the next entry is looked up as a slot.
     */
    Long slotId;
    /**
     * One entry per row of the adapter, in the same order.
     */
    List<Assigntoslot> boxes = new ArrayList<>();
    /**
     * The barcode of the box being looked up, listed if the server's box carries none.
     */
    String boxbarcode = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_box, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before the adapter and factory are used below.
        StoreBoxDH.storeComponent().inject(this);
        // Lets the adapter report row removals back through removeBarcode.
        adapter.callbacks = this;
        bagsRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        bagsRecyclerView.setLayoutManager(layoutManager);
        bagsRecyclerView.setAdapter(adapter);
        viewmodel = ViewModelProviders.of(this, factory).get(StoreBoxViewModel.class);
        // The adapter is shared through the component, so every new view starts from an empty
        // list and no slot, with boxes kept in step.
        slotId = null;
        boxes.clear();
        adapter.removeall();
        scanidtxt.setText("");
        initListener();
        initbarcode();
        return view;
    }

    /**
     * Observers are tied to the fragment's lifecycle and the events are shared statics, so old
     * ones are removed first; otherwise each result would run its handler, and its dialog, twice.
     */
    private void initListener() {
        viewmodel.getslotsuccesscallback().removeObservers(this);
        viewmodel.getslotfailurcallback().removeObservers(this);
        viewmodel.getboxsucesscallbackcallback().removeObservers(this);
        viewmodel.getboxbagsfailurcallbackcallback().removeObservers(this);
        viewmodel.assignToSlotsuccesscallback().removeObservers(this);
        viewmodel.assignToSlotfailurcallback().removeObservers(this);

        viewmodel.getslotsuccesscallback().observe(this, slot -> {
            hideprogress();
            // Server errors take priority over the payload; only the first error message is shown.
            if (!slot.getErrors().isEmpty()) {
                showfailoperationDialog(slot.getErrors().get(0).getErrorMessage());
                return;
            }
            slotreturned data = viewmodel.validategetslot(slot);
            if (data == null) {
                showfailoperationDialog(getString(R.string.failopertaion));
                return;
            }
            slotId = data.getValue().getId().longValue();
            slottxt.setText(String.format("%s %s", getString(R.string.slot), data.getValue().getName()));
            scanidtxt.setText("");
        });
        viewmodel.getslotfailurcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });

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
            // The same box may come back under another barcode text, or twice when it was scanned
            // again before the first answer arrived.
            if (boxes.stream().anyMatch(b -> Objects.equals(b.getBoxId(), data.getValue().getId()))) {
                showfailoperationDialog(getString(R.string.alreadyexists));
                return;
            }
            Assigntoslot assigntoslot = new Assigntoslot();
            assigntoslot.setBoxId(data.getValue().getId());
            assigntoslot.setRowversion(data.getValue().getRowversion());
            boxes.add(assigntoslot);
            adapter.addnewitem(data.getValue().getBarcode() != null ? data.getValue().getBarcode() : boxbarcode);
            scanidtxt.setText("");
        });
        viewmodel.getboxbagsfailurcallbackcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });

        viewmodel.assignToSlotsuccesscallback().observe(this, retuned -> {
            hideprogress();
            // On server errors the list is kept, so a refused box can be removed and the rest
            // saved again.
            if (!retuned.getErrors().isEmpty()) {
                showfailoperationDialog(retuned.getErrors().get(0).getErrorMessage());
                return;
            }
            if (viewmodel.validateAddbags(retuned) == null) {
                showfailoperationDialog(getString(R.string.failopertaion));
                return;
            }
            if (Boolean.TRUE.equals(retuned.getValue())) {
                showfailoperationDialog(getString(R.string.successfullyopertaion));
            } else {
                showfailoperationDialog(getString(R.string.failopertaion));
            }
            // The saved boxes' row versions are stale now; the slot stays for more boxes.
            scanidtxt.setText("");
            boxes.clear();
            adapter.removeall();
        });
        viewmodel.assignToSlotfailurcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });
    }

    /**
     * When the view hierarchy is detached from the fragment
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine belongs to this view; the next view makes its own.
        barc.release();
        // Releases the bound views; they must not be touched after this point.
        unbinder.unbind();
    }

    @OnClick({R.id.addbtn, R.id.savebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:
                addentry();
                break;
            case R.id.savebtn:
                // Boxes can only be listed once a slot is known, so a non-empty list has a slot.
                if (adapter.getcurrentlist().size() > 0) {
                    showprogress();
                    viewmodel.assignToSlot(String.valueOf(session.getLangaugeID()), session.getToken(), slotId, new ArrayList<>(boxes));
                } else {
                    scanidtxt.setError(getString(R.string.value_here));
                }
                break;
        }
    }

    /**
     * Handles the text in the scan field, whether typed or scanned: the slot first, then boxes.
     */
    private void addentry() {
        hideSoftKeyboard(scanidtxt);
        String barcode = scanidtxt.getText().toString();
        if (barcode.isEmpty()) {
            scanidtxt.setError(getString(R.string.value_here));
            return;
        }
        scanidtxt.setError(null);
        if (slotId == null) {
            showprogress();
            viewmodel.getslotByBarcode(String.valueOf(session.getLangaugeID()), session.getToken(), barcode);
        } else if (adapter.getcurrentlist().contains(barcode)) {
            // Exact, case-sensitive match against the listed barcodes.
            showfailoperationDialog(getString(R.string.alreadyexists));
        } else {
            boxbarcode = barcode;
            showprogress();
            viewmodel.getboxByBarcode(String.valueOf(session.getLangaugeID()), session.getToken(), barcode);
        }
    }

    /**
     * Removes the row's box from boxes as well, at the same position, before the adapter drops it.
     */
    @Override
    public void removeBarcode(PLasmaBagsViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        boxes.remove(position);
        adapter.removeitem(holder);
    }

    /**
     * Used for both failure and success messages. It cannot be cancelled, so only the button
     * closes it.
     */
    public void showfailoperationDialog(String message) {
        Dialog custom_dialog_failer = new Dialog(getContext());
        custom_dialog_failer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_dialog_failer.setCancelable(false);
        custom_dialog_failer.setContentView(R.layout.logout_dialog);
        custom_dialog_failer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button okbtn = custom_dialog_failer.findViewById(R.id.logoutbtn);
        okbtn.setText(getString(R.string.Yes));
        TextView txt = custom_dialog_failer.findViewById(R.id.txttittle);
        txt.setText(message);
        okbtn.setOnClickListener(v -> custom_dialog_failer.dismiss());
        custom_dialog_failer.show();
    }

    private void showprogress() {
        // A HUD still up from an earlier lookup is closed first, as hideprogress reaches only the
        // newest.
        hideprogress();
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    private void hideprogress() {
        // Safe to call when no progress indicator has been shown.
        if (hud != null && hud.isShowing())
            hud.dismiss();
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initbarcode() {
        // Created with each view, paused and resumed with the fragment, and released with the view.
        barc = new BarcodeScannerEngine(getContext());
        barc.addDataListener(this);
        barc.addStatusListener(this);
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
     * A scan fills the field and then follows the same path as the add button.
     */
    @Override
    public void onData(String scanData) {
        Log.e("", "data");
        getActivity().runOnUiThread(() -> {
            // The view may be gone by the time this runs.
            if (scanidtxt == null) return;
            scanidtxt.setText(scanData);
            addentry();
        });
    }

    @Override
    public void onStatus(String status) {

    }
}
