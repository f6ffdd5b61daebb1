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
import androidx.core.widget.NestedScrollView;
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
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.ui.box.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.box.adapter.recalitemViewHolder;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModel;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.Interaction;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsViewHolder;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Refills the boxes a recall from box has just touched. The boxes come from MainActivity.listobs;
 * a row's button picks that box and reads it from the server, then bags are added up to its free
 * space and saved, with the same rules as editboxPrintingFrgament: the field must not be empty, the
 * same barcode cannot be listed twice, and the list cannot grow past the box's free space.
 */
public class editbox extends Fragment implements Interaction, com.ixdalor.rfid.ui.box.adapter.Interaction,
        BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {

    @BindView(R.id.requested_recycler_view)
    RecyclerView requestedRecyclerView;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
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
    RecallAdapter boxadapter;
    @Inject
    SessionManager session;
    BarcodeScannerEngine barc;
    String RowVersion;
    Unbinder unbinder;
    /**
     * 0 until a box is picked; save does nothing while it is 0.
     */
    Integer BoxID = 0;
    KProgressHUD hud;

    int avalaiblespace = 0;
    int capacity = 0;

    String boxbarcode = "";

    /**
     * Unbinding nulls every bound view field, so no view may be touched after this returns.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine belongs to this view; the next view makes its own.
        barc.release();
        unbinder.unbind();
    }

    @OnClick({R.id.addbtn, R.id.savebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:
                addBarcode();
                break;
            case R.id.savebtn:
                if (adapter.getcurrentlist().size() > 0) {
                    // With no box picked, save does nothing and shows no dialog.
                    if (BoxID > 0) {

                        addboxobject add = new addboxobject();
                        add.setBoxId(BoxID);
                        // RowVersion is refreshed by every box read, so the next save sends the
                        // newest value.
                        add.setRowversion(RowVersion);
                        add.setBarcodes(adapter.getcurrentlist());
                        add.setNotes(notestxt.getText().toString());
                        showprogress();
                        viewmodel.addboxbags(String.valueOf(session.getLangaugeID()), session.getToken(), add);
                    }
                } else
                    showfailoperationDialog(getString(R.string.boxrole4));
                break;
        }
    }

    /**
     * Adds the field's barcode to the list, for the add button and the scanner alike.
     * avalaiblespace is the free space the server last reported for the picked box, so before a
     * box is picked every add shows the box-full dialog.
     */
    private void addBarcode() {
        hideSoftKeyboard(scanidtxt);
        if (adapter.getcurrentlist().size() < avalaiblespace) {
            if (scanidtxt.getText().toString().isEmpty()) {
                scanidtxt.setError(getString(R.string.value_here));
            } else {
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
    }

    /**
     * A row's button picks that box. The bags listed so far are dropped, because they were counted
     * against the previous box's free space; the box's id, rowversion, free space and capacity
     * arrive with the server's answer (getboxsucesscallback).
     */
    @Override
    public void recall(recalitemViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        Getboxlist.BoxValue box = boxadapter.getcurrentlst().get(pos);
        boxbarcode = box.getBarcode();
        // Nothing stays picked until the server answers, so a failed read cannot leave the
        // previous box's id behind for the next save.
        BoxID = 0;
        avalaiblespace = 0;
        capacity = 0;
        avaliablebagstcxt.setText("");
        adapter.removeall();
        scanidtxt.setText("");
        scanidtxt.setError(null);
        notestxt.setText("");
        showprogress();
        viewmodel.getboxByBarcode(String.valueOf(session.getLangaugeID()), session.getToken(), boxbarcode);
    }

    /**
     * The adapter still holds the bag being removed, hence the +1.
     */
    @Override
    public void removeBarcode(PLasmaBagsViewHolder viewHolder) {
        int availablespace = avalaiblespace - adapter.getcurrentlist().size() + 1;
        avaliablebagstcxt.setText(String.format("%s %s %s", availablespace, getString(R.string.of), capacity));
        adapter.removeitem(viewHolder);
    }

    /**
     * This dialog shows success messages as well as errors. It cannot be cancelled, so only its
     * button closes it.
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

    private void showprogress() {
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    private void hideprogress() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * With no free space left both buttons are greyed out and disabled; a box with space enables
     * them again.
     */
    private void setbuttons(int availablespace) {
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
    }

    /**
     * The events are static fields shared with the other box screens, and the observers are bound
     * to the fragment rather than its view, so the old ones are removed before new ones are added.
     */
    private void initListener() {
        viewmodel.AddbagsRetunedcallback().removeObservers(this);
        viewmodel.AddbagsRetunedfailurcallback().removeObservers(this);
        viewmodel.getboxsucesscallbackcallback().removeObservers(this);
        viewmodel.getboxbagsfailurcallbackcallback().removeObservers(this);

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
                showfailoperationDialog(getString(R.string.failopertaion));
            }
            scanidtxt.setText("");
            // Uses the size of the list that was just saved, so it runs before removeall().
            int availablespace = avalaiblespace - adapter.getcurrentlist().size();
            avaliablebagstcxt.setText(String.format("%d %s %d", availablespace, getString(R.string.of), capacity));

            adapter.removeall();
            notestxt.setText("");
            setbuttons(availablespace);
            // Reloading the box updates RowVersion, the free space and the capacity to the
            // server's values after the save.
            showprogress();
            viewmodel.getboxByBarcode(String.valueOf(session.getLangaugeID()), session.getToken(), boxbarcode);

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
            // These values drive every later capacity check and the next save.
            BoxID = addboxreturned.getValue().getId();
            RowVersion = addboxreturned.getValue().getRowversion();
            avalaiblespace = addboxreturned.getValue().getAvailableSpace();
            capacity = addboxreturned.getValue().getCapacity();

            avaliablebagstcxt.setText(String.format("%d %s %d", avalaiblespace, getString(R.string.of), capacity));
            setbuttons(avalaiblespace);

        });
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

        unbinder = ButterKnife.bind(this, view);
        // Injection must come before the adapters' callbacks are set, because they are injected
        // fields.
        BoxDH.storeComponent().inject(this);

        avaliablebagstcxt.setText("");

        adapter.callbacks = this;
        bagsRecyclerView.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        bagsRecyclerView.setLayoutManager(manager);
        bagsRecyclerView.setAdapter(adapter);

        // The boxes the recall touched; the recall screen sets them just before opening this one.
        boxadapter.callbacks = this;
        requestedRecyclerView.setHasFixedSize(false);
        LinearLayoutManager boxmanager = new LinearLayoutManager(getContext());
        requestedRecyclerView.setLayoutManager(boxmanager);
        requestedRecyclerView.setAdapter(boxadapter);
        List<Getboxlist.BoxValue> boxes = ((MainActivity) getActivity()).listobs;
        boxadapter.additems(boxes != null ? boxes : new ArrayList<>());

        // The view model must exist before initListener() attaches its observers.
        viewmodel = ViewModelProviders.of(this, factory).get(BoxViewModel.class);

        adapter.removeall();
        scanidtxt.setText("");
        notestxt.setText("");

        initbarcode();
        initListener();

        // A recreated view shows the box picked before, if any.
        if (BoxID > 0) {
            avaliablebagstcxt.setText(String.format("%d %s %d", avalaiblespace, getString(R.string.of), capacity));
        }
        return view;
    }

    private void initbarcode() {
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
     * Scanner data is posted to the UI thread and then follows the same add rules as the add
     * button.
     */
    @Override
    public void onData(String s) {
        Log.e("", "data");
        getActivity().runOnUiThread(() -> {
            scanidtxt.setText(s);
            addBarcode();
        });
    }

    @Override
    public void onStatus(String s) {

    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
