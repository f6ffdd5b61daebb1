/*
 * Drives the untested-plasma recall screen. Bags join the list by typed text, barcode scan or RFID
 * tag, and each new value is looked up through the view model; results come back through the
 * observers set up in initListener. Choosing recall on a row opens a check dialog in which that
 * row's trolley, drawer and bag barcodes must be scanned, in that order, before the recall can be
 * sent. dilogopned routes every scan either to the add path or to matchdata, the three matched
 * flags hold dialog progress, and hholder names the row acted on.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.view;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.ui.recalluntestedplasma.adapter.Interaction;
import com.ixdalor.rfid.ui.recalluntestedplasma.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.recalluntestedplasma.adapter.recalitemViewHolder;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.RecallUntestedDH;
import com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel.RecallUntestedViewModel;
import com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel.RecallUntestedViewModelFactory;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.RFIDHandler;
import com.ixdalor.rfid.util.SessionManager;
import com.zebra.rfid.api3.TagData;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class RecalluntestedFragment extends Fragment implements Interaction, RFIDHandler.ResponseHandlerInterface,
        BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {

    /**
     * Set when the view is bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Inject
    SessionManager session;

    @Inject
    RecallUntestedViewModelFactory factory;
    /**
     * Obtained with the fragment as scope, so the same instance survives while this fragment lives
     * and backs all four observed events.
     */
    RecallUntestedViewModel viewmodel;


    @BindView(R.id.requested_recycler_view)
    RecyclerView requestedRecyclerView;

    @Inject
    RecallAdapter adapter;


    @BindView(R.id.addbtn)
    Button addbtn;


    @BindView(R.id.scanidtxt)
    TextInputEditText scanidtxt;

    /**
     * Holds only the most recent progress HUD; showprogress replaces it and hideprogress closes
     * it.
     */
    KProgressHUD hud;


    /**
     * The RFID reader and barcode engine are built anew in every onCreateView through initRfID and
     * initbarcode.
     */
    RFIDHandler rfidHandler;
    BarcodeScannerEngine barc;
    /**
     * The recall button, icons and texts live inside the check dialog. They are reassigned each
     * time showBarcodeDialog runs, so changeIconStates and matchdata need that dialog to have been
     * shown first.
     */
    Button recallbtn;
    ImageView imgicon1, imgicon2, imgicon3;
    TextView txt1, txt2, txt3;


    /**
     * Row whose recall was requested. Its adapter position is read when the dialog opens, on each
     * match and again when the recall succeeds.
     */
    recalitemViewHolder hholder;

    /**
     * Dialog progress, filled strictly in order: trolley, then drawer, then bag barcode. Both
     * dialog buttons reset all three to false.
     */
    Boolean trollyMatched = false;
    Boolean drawerMatched = false;
    Boolean barcodeMatched = false;
    /**
     * While true, scanner input goes to matchdata instead of adding a bag. It is set in recall and
     * cleared by either dialog button.
     */
    Boolean dilogopned = false;



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has created the view model, which the observers need.
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine and the RFID reader belong to this view; the next view makes its own.
        barc.release();
        rfidHandler.onDestroy();
        // After unbinding, the @BindView fields no longer refer to live views.
        unbinder.unbind();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recall_untested_plasma, container, false);
        // Binding happens before injection and view-model setup, since the lines below use both
        // bound views and injected objects.
        unbinder = ButterKnife.bind(this, view);
        RecallUntestedDH.recallComponent().inject(this);
        viewmodel = ViewModelProviders.of(this, factory).get(RecallUntestedViewModel.class);
        // Makes recall reach this fragment when a row's recall action is used.
        adapter.callbacks = this;
       requestedRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        requestedRecyclerView.setLayoutManager(layoutManager);
        requestedRecyclerView.setAdapter(adapter);
        requestedRecyclerView.setNestedScrollingEnabled(false);
        // Clears any rows the injected adapter still holds and empties the input field, so each
        // new view starts with an empty list.
        adapter.removeall();
        scanidtxt.setText("");
        initbarcode();
        initRfID();
        return view;
    }
/**
 * Registers this fragment for both scan data (onData) and engine status (onStatus).
 */
private void initbarcode(){
        barc = new BarcodeScannerEngine(getContext());
        barc.addDataListener(this);
        barc.addStatusListener(this);
}
    /**
     * Add path for typed input. An empty field shows an error. Otherwise the field is compared
     * with every listed bag's barcode: if the list holds "A1" and the field reads "A1", the
     * already-exists dialog shows; with no match, the HUD opens and a lookup is sent with the
     * session's language and token.
     */
    @OnClick(R.id.addbtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:
                if (scanidtxt.getText().toString().isEmpty()) {
                    scanidtxt.setError(getString(R.string.value_here));
                } else {
                    scanidtxt.setError(null);
                    List<BloodBagreturned> lst = adapter.getcurrentlst().stream().filter(i -> i.getValue().getBarcode().equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                    if (lst != null) {
                        if (lst.size() > 0) {
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        } else {
                            showprogress();
                            viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()), session.getToken(), scanidtxt.getText().toString());
                        }
                    } else {
                        showprogress();
                        viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()), session.getToken(), scanidtxt.getText().toString());
                    }


                }
                break;

        }
    }

    /**
     * Non-cancelable dialog that only its button closes. It shows errors and also the recall
     * success message, reusing the logout layout with the button relabelled.
     */
    public void showfailoperationDialog(String errormsg) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn = dialog.findViewById(R.id.logoutbtn);
        btn.setText(getString(R.string.Yes));
        TextView txt = dialog.findViewById(R.id.txttittle);
        txt.setText(errormsg);
        btn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * Sets the routing flag before showing the dialog, so scans taken from then on are checked by
     * matchdata and do not add bags.
     */
    @Override
    public void recall(recalitemViewHolder holder) {
        dilogopned = true;
        hholder = holder;
        showBarcodeDialog();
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

    /**
     * Does nothing when no HUD exists or it is already closed, so callers may call it
     * unconditionally.
     */
    private void hideprogress() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * The events are shared interface constants, so this owner's earlier observers are removed
     * first. Otherwise a second call would attach duplicates, and each result would be handled
     * twice.
     */
    private void initListener() {
        viewmodel.observeGetBloodBagssuccesscallback().removeObservers(this);
        viewmodel.observeGetBloodBagfailurcallback().removeObservers(this);
        viewmodel.observerecallsuccesscallback().removeObservers(this);
        viewmodel.observerecallfailurcallback().removeObservers(this);
        // Lookup result. Server errors show their first message. A null from validategetBloodBag,
        // or a bag that already has a box id, both show not-found. Only a found bag with a null
        // box id clears the field and becomes a new row.
        viewmodel.observeGetBloodBagssuccesscallback().observe(this, success -> {
            hideprogress();
            if (!success.getErrors().isEmpty()) {
                showfailoperationDialog(success.getErrors().get(0).getErrorMessage());
            } else {
                if (viewmodel.validategetBloodBag(success) == null) {
                    showfailoperationDialog(getString(R.string.thisbarcodenotfound));
                } else {
                    if (viewmodel.validategetBloodBag(success).getValue().getBoxId() != null) {
                        showfailoperationDialog(getString(R.string.thisbarcodenotfound));
                    } else {
                        scanidtxt.setText("");
                        adapter.addnewitem(viewmodel.validategetBloodBag(success));
                    }

                }
            }
        });
        viewmodel.observeGetBloodBagfailurcallback().observe(this, failur -> {
            hideprogress();
            showfailoperationDialog(failur);
        });
        // Recall result. The row at hholder's current position loses its box id, drawer id and
        // drawer and is redrawn; then the success message shows. This relies on hholder still
        // holding the row set in recall.
        viewmodel.observerecallsuccesscallback().observe(this, success -> {
            hideprogress();
            BloodBagreturned returned = adapter.getcurrentlst().get(hholder.getAdapterPosition());
            returned.getValue().setBoxId(null);
            returned.getValue().setDrawerId(null);
            returned.getValue().setDrawer(null);
            adapter.updateitem(hholder.getAdapterPosition(), returned);
            showfailoperationDialog(getString(R.string.successfullyopertaion));
        });
        // Network or other failures arrive as the error message posted by the repository.
        viewmodel.observerecallfailurcallback().observe(this, failur -> {
            hideprogress();
            showfailoperationDialog(failur);
        });
    }

    /**
     * Hands the activity and this fragment to the RFID handler, which reports back through
     * handleTagdata and handleTriggerPress.
     */
    private void initRfID() {
        rfidHandler = new RFIDHandler();
        rfidHandler.onCreate(getActivity(), this);
    }

    /**
     * The scanner engine is paused and resumed with the fragment and released with the view.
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




    /**
     * Each tag in a batch posts its own UI-thread task. In dialog mode, tags reach matchdata only
     * until trolley and drawer both match, so the bag-barcode step can come only from the barcode
     * scanner. Outside the dialog, every tag runs the add path, so a batch of three new tags sends
     * three lookups, each replacing the previous HUD.
     */
    @Override
    public void handleTagdata(TagData[] tagData) {

        for (int index = 0; index < tagData.length; index++) {
            // Copied into a final local so the lambda can capture this iteration's index.
            final int current = index;
            getActivity().runOnUiThread(() -> {
                if (dilogopned) {
                    if (!drawerMatched || !trollyMatched) {
                        matchdata(tagData[current].getTagID());
                    }

                } else {
                    // Writing the tag ID into the field makes the checks below identical to the
                    // typed-input path in onViewClicked.
                    scanidtxt.setText(tagData[current].getTagID());

                    if (scanidtxt.getText().toString().isEmpty()) {
                        scanidtxt.setError(getString(R.string.value_here));
                    } else {
                        scanidtxt.setError(null);
                        List<BloodBagreturned> lst = adapter.getcurrentlst().stream().filter(i -> i.getValue().getBarcode().equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                        if (lst != null) {
                            if (lst.size() > 0) {
                                showfailoperationDialog(getString(R.string.alreadyexists));
                            } else {
                                showprogress();
                                viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()), session.getToken(), scanidtxt.getText().toString());
                            }
                        } else {
                            showprogress();
                            viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()), session.getToken(), scanidtxt.getText().toString());
                        }


                    }
                }

            });
        }
    }

    // Checks the scanned value against trolley, then drawer, then bag barcode, in that order
    private void matchdata(String data) {
        // One scan advances at most one step. With no trolley match yet, a scan equal to the
        // trolley barcode sets trollyMatched, paints step 1 green and step 2 blue; the next scan
        // is then compared with the drawer barcode. A mismatch paints the current step red without
        // advancing.
        BloodBagreturned model = adapter.getcurrentlst().get(hholder.getAdapterPosition());
        if (dilogopned) {
            // Steps already matched are repainted on each scan before the pending step is checked.
            if (trollyMatched) {
                changeIconStates(1);
                if (drawerMatched) {
                    changeIconStates(2);
                    if (barcodeMatched) {
                        changeIconStates(3);
                    } else {
                        if (model.getValue().getBarcode().equals(data)) {
                            barcodeMatched = true;
                            // Only a full trolley, drawer and bag match enables the recall button.
                            recallbtn.setEnabled(true);
                            changeIconStates(3);
                        } else {
                            changeIconStates(3);
                        }
                    }

                } else {
                    if (model.getValue().getDrawerBarcode().equals(data)) {
                        drawerMatched = true;
                        changeIconStates(2);
                    } else {
                        changeIconStates(2);
                    }
                }
            } else {
                if (model.getValue().getTrolleyBarcode().equals(data)) {
                    trollyMatched = true;
                    changeIconStates(1);
                } else {
                    changeIconStates(1);
                }
            }
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        if (pressed) {
            if(!dilogopned){
                getActivity().runOnUiThread(() -> scanidtxt.setText(""));}
            rfidHandler.performInventory();
        }
        else
            rfidHandler.stopInventory();

    }

    /**
     * The row is fixed when the dialog opens, and the recall button posts that row's id and
     * rowversion. Recall stays disabled until barcodeMatched becomes true. The icons get their
     * starting colours only after show, once all views are assigned.
     */
    public void showBarcodeDialog() {
        BloodBagreturned model = adapter.getcurrentlst().get(hholder.getAdapterPosition());
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.recaluntestedcheck_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recallbtn = dialog.findViewById(R.id.recallbtn);
        recallbtn.setEnabled(false);
        Button cancelbtn = dialog.findViewById(R.id.nobtn);
        imgicon1 = dialog.findViewById(R.id.imgicon1);
        imgicon2 = dialog.findViewById(R.id.imgicon2);
        imgicon3 = dialog.findViewById(R.id.imgicon3);
        txt1 = dialog.findViewById(R.id.txt1);
        txt2 = dialog.findViewById(R.id.txt2);
        txt3 = dialog.findViewById(R.id.txt3);
        recallbtn.setOnClickListener(v -> {
            Recallpost recallpost = new Recallpost();
            recallpost.setId(model.getValue().getId());
            recallpost.setRowversion(model.getValue().getRowversion());
            showprogress();
            viewmodel.recallbags(String.valueOf(session.getLangaugeID()), session.getToken(), recallpost);
            // Resetting the routing and match flags before dismissing sends later scans back to
            // the add path with a fresh dialog state.
            dilogopned = false;

            barcodeMatched = false;
            trollyMatched = false;
            drawerMatched = false;
            dialog.dismiss();
        });
        cancelbtn.setOnClickListener(v -> {
            dilogopned = false;
            barcodeMatched = false;
            trollyMatched = false;
            drawerMatched = false;
            dialog.dismiss();
        });
        dialog.show();
        setimgeiconsdefaults();
    }

    private void setimgeiconsdefaults() {

        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
        if (!trollyMatched && !drawerMatched && !barcodeMatched) {
            imgicon1.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            imgicon1.setBackgroundTintList(colorStateList);
            imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.graycolor));
            imgicon2.setBackgroundTintList(colorStateList2);
            imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            ColorStateList colorStateList3 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.graycolor));
            imgicon3.setBackgroundTintList(colorStateList3);
            txt1.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
            txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));
            txt3.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));
            recallbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));
        }

    }

    /**
     * pos selects step 1 (trolley), 2 (drawer) or 3 (bag barcode); any other value changes
     * nothing. A matched step turns into a green check and the next step becomes the blue, active
     * one. An unmatched step shows a red mark and stays current. A matched step 3 recolours the
     * recall button's text.
     */
    private void changeIconStates(int pos) {
        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
        switch (pos) {
            case 1:
                txt1.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
                if (trollyMatched) {
                    imgicon1.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_checkmark));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.greencolor));
                    imgicon1.setBackgroundTintList(colorStateList2);
                    txt1.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));
                    txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
                    imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
                    ColorStateList colorStateList3 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
                    imgicon2.setBackgroundTintList(colorStateList3);
                } else {
                    imgicon1.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_delete));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.redcolor));
                    imgicon1.setBackgroundTintList(colorStateList2);

                }
                break;
            case 2:
                txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
                if (drawerMatched) {
                    imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_checkmark));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.greencolor));
                    imgicon2.setBackgroundTintList(colorStateList2);
                    txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));
                    txt3.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
                    imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
                    ColorStateList colorStateList3 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
                    imgicon3.setBackgroundTintList(colorStateList3);
                } else {
                    imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_delete));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.redcolor));
                    imgicon2.setBackgroundTintList(colorStateList2);


                }
                break;
            case 3:
                txt3.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
                if (barcodeMatched) {
                    imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_checkmark));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.greencolor));
                    imgicon3.setBackgroundTintList(colorStateList2);
                    recallbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

                } else {
                    imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_delete));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.redcolor));
                    imgicon3.setBackgroundTintList(colorStateList2);


                }
                break;
        }
    }

    @Override
    public void onData(String scanData) {
        Log.e("","data");
        getActivity().runOnUiThread(() -> {
            if (dilogopned) {

                    matchdata(scanData);

            } else {
                scanidtxt.setText(scanData);

                if (scanidtxt.getText().toString().isEmpty()) {
                    scanidtxt.setError(getString(R.string.value_here));
                } else {
                    scanidtxt.setError(null);
                    List<BloodBagreturned> lst = adapter.getcurrentlst().stream().filter(i -> i.getValue().getBarcode().equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                    if (lst != null) {
                        if (lst.size() > 0) {
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        } else {
                            showprogress();
                            viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()), session.getToken(), scanidtxt.getText().toString());
                        }
                    } else {
                        showprogress();
                        viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()), session.getToken(), scanidtxt.getText().toString());
                    }


                }
            }

        });
    }

    @Override
    public void onStatus(String status) {

    }
}
