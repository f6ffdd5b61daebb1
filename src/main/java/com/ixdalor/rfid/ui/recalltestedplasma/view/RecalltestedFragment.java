/*
 * Lets a user build a list of blood bags by typing, barcode-scanning or RFID-reading their
 * barcodes, then recall each listed bag out of its box once scanned codes match it, and finally
 * pass the affected boxes to the box-edit screen. Each request goes through RecalltestedViewModel,
 * and the LiveData observers set up in initListener add the bag to RecallAdapter, clear its box
 * after a recall, or open the next screen through MainActivity. Tapping recall on a row stores
 * that row's holder in hholder and sets dilogopned, which switches onData from bag lookup to the
 * step-by-step check in matchdata or matchdataNoSlot. The flags slotmatched, boxMatched and
 * barcodeMatched carry that check from one scan to the next and are reset whenever the dialog
 * closes. Box ids of successful recalls collect in boxIDs, which the Done button sends to
 * getboxlist.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.view;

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
import com.ixdalor.rfid.commons.data.local.Error;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.ui.home.view.OnHeadlineSelectedListener;
import com.ixdalor.rfid.ui.recalltestedplasma.adapter.Interaction;
import com.ixdalor.rfid.ui.recalltestedplasma.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.recalltestedplasma.adapter.recalitemViewHolder;
import com.ixdalor.rfid.ui.recalltestedplasma.di.RecalltestedDH;
import com.ixdalor.rfid.ui.recalltestedplasma.viewmodel.RecalltestedViewModel;
import com.ixdalor.rfid.ui.recalltestedplasma.viewmodel.RecalltestedViewModelFactory;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.RFIDHandler;
import com.ixdalor.rfid.util.SessionManager;
import com.zebra.rfid.api3.TagData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Receives row recall taps from the adapter (Interaction), tag and trigger events from the RFID
 * reader, and data and status events from the barcode scanner engine.
 */
public class RecalltestedFragment extends Fragment implements Interaction, RFIDHandler.ResponseHandlerInterface, BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {

    /**
     * Holds the code being looked up; the add button, RFID tags and barcode scans all write into
     * it and then read the lookup value back from it.
     */
    @BindView(R.id.scanidtxt)
    TextInputEditText scanidtxt;
    @BindView(R.id.addbtn)
    Button addbtn;
    @BindView(R.id.Donebtn)
    Button Donebtn;
    @BindView(R.id.requested_recycler_view)
    RecyclerView requestedRecyclerView;
    /**
     * Its current list is the source for duplicate checks and for the bag at hholder's position in
     * the dialog, matching and recall code.
     */
    @Inject
    RecallAdapter adapter;
    @Inject
    RecalltestedViewModelFactory factory;

    RecalltestedViewModel viewmodel;
    KProgressHUD hud;
    @Inject
    SessionManager session;
    Unbinder unbinder;
    /**
     * Holder of the row whose recall dialog was last opened; its adapter position is read again
     * when the recall response arrives, so that position picks the bag that gets updated.
     */
    recalitemViewHolder hholder;
    /**
     * Dialog views, looked up again each time showBarcodeDialog runs; the no-slot layout path
     * never assigns txt1 or imgicon1.
     */
    TextView txt1,txt2,txt3;
    ImageView imgicon1,imgicon2,imgicon3;
    Button recallbtn;
    RFIDHandler rfidHandler;
    BarcodeScannerEngine barc;

    /**
     * Box ids of bags recalled successfully in this view, sent to getboxlist by the Done flow; it
     * is a plain list, so two recalls from one box add that id twice.
     */
    List<Integer> boxIDs=new ArrayList<>();
    /**
     * Progress of the dialog check: slot, then box, then bag barcode; each is set only by a
     * matching scan and cleared only when the dialog closes.
     */
    Boolean slotmatched=false;
    Boolean boxMatched=false;
    Boolean barcodeMatched=false;
    /**
     * True while a recall dialog is open; onData then checks scans against the selected bag
     * instead of looking a bag up.
     */
    Boolean dilogopned=false;
    OnHeadlineSelectedListener callback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recall_untested_plasma, container, false);
        // Views are bound before initlst touches requestedRecyclerView, and injection runs before
        // the factory is handed to ViewModelProviders, which needs it.
        unbinder = ButterKnife.bind(this, view);
        RecalltestedDH.recallComponent().inject(this);
        viewmodel = ViewModelProviders.of(RecalltestedFragment.this, factory).get(RecalltestedViewModel.class);

        ((MainActivity) getActivity()).settittle(getString(R.string.recall)+" "+ getString(R.string.from)+" " +getString(R.string.frombox));
        ((MainActivity) getActivity()).showback();
        initlst();
        Donebtn.setVisibility(View.VISIBLE);
        // The list, the activity's box list and boxIDs are emptied so each new view starts a fresh
        // session.
        adapter.removeall();

        scanidtxt.setText("");
        ((MainActivity) getActivity()).listobs=null;
        boxIDs.clear();
        initbarcode();
        initRfID();
        return view;
    }

    private void initbarcode() {
        barc=new BarcodeScannerEngine(getContext());
        barc.addDataListener(this);
        barc.addStatusListener(this);
    }

    public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener listener) {
        this.callback = listener;
    }

    /**
     * Setting callbacks to this routes each row's recall tap to recall(); the layout manager lays
     * rows out vertically.
     */
    public void initlst(){
        adapter.callbacks = this;
        requestedRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        requestedRecyclerView.setLayoutManager(layoutManager);
        requestedRecyclerView.setAdapter(adapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine and the RFID reader belong to this view; the next view makes its own.
        barc.release();
        rfidHandler.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are attached here, after onCreateView has created viewmodel.
        initListener();
    }

    @OnClick({R.id.addbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:

                // An empty field only shows an error and sends no request.
                if (scanidtxt.getText().toString().isEmpty()){
                    scanidtxt.setError(getString(R.string.value_here));
                }
                else {
                    scanidtxt.setError(null);
                    // Collects listed bags whose barcode equals the field text, so a non-empty
                    // result means the bag is already in the list.
                    List<BloodBagreturned> result = adapter.getcurrentlst().stream()
                            .filter(s -> s.getValue().getBarcode().equals(scanidtxt.getText().toString()))
                            .collect(Collectors.toList());
                    if (result==null){
                        showprogress();
                        viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()),session.getToken(),scanidtxt.getText().toString());
                    }
                    else {
                        // A match shows the already-exists message; no match shows the HUD and
                        // asks the view model for the bag with the session's language id and
                        // token.
                        if (result.size()>0){
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        }
                        else {
                            showprogress();
                            viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()),session.getToken(),scanidtxt.getText().toString());
                        }
                    }

                }


                break;
        }
    }

    /**
     * Shows a non-cancelable message with a single button that only dismisses it; used for errors
     * and for success messages alike.
     */
    public void showfailoperationDialog(String msg) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn = dialog.findViewById(R.id.logoutbtn);
        btn.setText(getString(R.string.Yes));
        TextView txt=dialog.findViewById(R.id.txttittle);
        txt.setText(msg);

        btn.setOnClickListener(v -> {

            dialog.dismiss();
        });
        dialog.show();
    }
    private void initListener() {
        // Observers are removed before being added so a repeated onActivityCreated does not leave
        // two observers that would each handle every result.
        viewmodel.Getboxlistsuccesscallback().removeObservers(this);
        viewmodel.Getboxlistfailurcallback().removeObservers(this);
        viewmodel.observeGetBloodBagssuccesscallback().removeObservers(this);
        viewmodel.observeGetBloodBagfailurcallback().removeObservers(this);
        viewmodel.observerecallsuccesscallback().removeObservers(this);
        viewmodel.observerecallfailurcallback().removeObservers(this);

        // Result of the Done flow's box list request: the first server error, or a not-found
        // message when validation returns null, stops here; otherwise the boxes go to
        // MainActivity.
        viewmodel.Getboxlistsuccesscallback().observe(this, responseDto -> {
            hideprogress();
            if (!responseDto.getErrors().isEmpty()) {
                Error error=responseDto.getErrors().get(0);
                showfailoperationDialog(error.getErrorMessage());
                return;
            }
            if (viewmodel.validateGetBoxList(responseDto)==null) {
                showfailoperationDialog(getString(R.string.thisbarcodenotfound));
                return;
            }

            scanidtxt.setText("");
            // The fragment may already be detached when the response arrives, so the activity is
            // checked before it is used.
            if (getActivity()!=null) {
                ((MainActivity) getActivity()).listobs = responseDto.getValue();
                ((MainActivity) getActivity()).showEdiBoxFragment(getString(R.string.box));
            }

        });
        viewmodel.Getboxlistfailurcallback().observe(this, message -> {
            hideprogress();
            showfailoperationDialog(message);

        });

        // Result of a bag lookup from any of the three input paths; the first server error, if
        // any, is shown and nothing is added.
        viewmodel.observeGetBloodBagssuccesscallback().observe(this, responseDto -> {
            hideprogress();
            if (!responseDto.getErrors().isEmpty()) {
                Error error=responseDto.getErrors().get(0);
                showfailoperationDialog(error.getErrorMessage());
                return;
            }
            if (viewmodel.validategetBloodBag(responseDto)==null) {
                showfailoperationDialog(getString(R.string.thisbarcodenotfound));
                return;
            }
            // A bag that already has a drawer id is refused with the same not-found message, so
            // only bags without a drawer enter the list.
            if (viewmodel.validategetBloodBag(responseDto).getValue().getDrawerId()!=null) {
                showfailoperationDialog(getString(R.string.thisbarcodenotfound));
                return;
            }
            // The field is cleared only on success, so a refused code stays visible for
            // correction.
            scanidtxt.setText("");

            adapter.addnewitem(viewmodel.validategetBloodBag(responseDto));
        });
        viewmodel.observeGetBloodBagfailurcallback().observe(this, message -> {
            hideprogress();
            showfailoperationDialog(message);

        });

        // Result of the recall request sent from the dialog; a true value marks success.
        viewmodel.observerecallsuccesscallback().observe(this, responseDto -> {
            hideprogress();
            if (responseDto.getValue()){
                // The box id is recorded before the box fields are cleared below, since after
                // setBoxId(null) it could no longer be read.
                boxIDs.add(Integer.valueOf(adapter.getcurrentlst().get(hholder.getAdapterPosition()).getValue().getBoxId()));
               BloodBagreturned bag=adapter.getcurrentlst().get(hholder.getAdapterPosition());
               // Clearing box, drawer id and drawer and then calling updateitem redraws the row as
               // no longer in a box.
               bag.getValue().setBoxId(null);
               bag.getValue().setDrawerId(null);
               bag.getValue().setDrawer(null);
                adapter.updateitem(hholder.getAdapterPosition(),bag);
                showfailoperationDialog(getString(R.string.successfullyopertaion));
            }
            else {
                showfailoperationDialog(getString(R.string.failopertaion));

            }

        });
        viewmodel.observerecallfailurcallback().observe(this, message -> {
            hideprogress();
            showfailoperationDialog(message);

        });
    }

    /**
     * Asks whether to go on to the boxes; the yes button sends every id in boxIDs to getboxlist,
     * whose observer opens the box screen, and the no button only closes the dialog.
     */
    public void showaddmoreDialog(String msg) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.add_more_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button yesbtn = dialog.findViewById(R.id.logoutbtn);
        Button nobtn = dialog.findViewById(R.id.nobtn);
        yesbtn.setText(getString(R.string.Yes));
        TextView txt=dialog.findViewById(R.id.txttittle);
        txt.setText(msg);

        yesbtn.setOnClickListener(v -> {
            dialog.dismiss();
            viewmodel.getboxlist(String.valueOf(session.getLangaugeID()),session.getToken(),boxIDs);

        });
        nobtn.setOnClickListener(v->{
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void recall(recalitemViewHolder holder) {
        hholder=holder;
        dilogopned=true;
        showBarcodeDialog();
    }

    private void showprogress() {
        // A HUD still up from an earlier lookup is closed first, as hideprogress reaches only the
        // newest.
        hideprogress();
        hud= KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }
    /**
     * Dismisses only the HUD last created by showprogress, and does nothing when none exists or it
     * is already hidden.
     */
    private void hideprogress(){
        if (hud!=null){
            if (hud.isShowing()){
                hud.dismiss();
            }
        }
    }

    /**
     * Done goes on only after at least one successful recall has added a box id; otherwise it
     * shows the at-least-one message.
     */
    @OnClick(R.id.Donebtn)
    public void onViewClicked() {
        if (boxIDs.size()>0){
            showaddmoreDialog(getString(R.string.add_blasma));
        }
        else {
            showfailoperationDialog(getString(R.string.leastone));
        }
    }

    private void initRfID() {

        rfidHandler = new RFIDHandler();
        // The reader reports tags and trigger presses back to this fragment through handleTagdata
        // and handleTriggerPress.
        rfidHandler.onCreate(getActivity(),this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scanner engine is paused and resumed with the fragment so it is idle while the
        // screen is not in front.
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
        // Each tag is posted to the UI thread as its own task, which writes the tag id into the
        // field and runs the same duplicate check and lookup as the add button; several tags in
        // one call start one lookup each.
        for (int index = 0; index < tagData.length; index++) {
            // Lambdas can only capture effectively final locals, so the loop index is copied
            // first.
            int current = index;
            getActivity().runOnUiThread(() -> {
                scanidtxt.setText(tagData[current].getTagID());
                if (scanidtxt.getText().toString().isEmpty()){
                    scanidtxt.setError(getString(R.string.value_here));
                }
                else {
                    scanidtxt.setError(null);
                    List<BloodBagreturned> result = adapter.getcurrentlst().stream()
                            .filter(s -> s.getValue().getBarcode().equals(scanidtxt.getText().toString()))
                            .collect(Collectors.toList());
                    if (result==null){
                        showprogress();
                        viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()),session.getToken(),scanidtxt.getText().toString());
                    }
                    else {
                        if (result.size()>0){
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        }
                        else {
                            showprogress();
                            viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()),session.getToken(),scanidtxt.getText().toString());
                        }
                    }

                }
            });
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        // Pressing the trigger clears the field and starts an inventory; releasing it stops the
        // inventory.
        if (pressed) {
            getActivity().runOnUiThread(() -> {
                scanidtxt.setText("");
            });
            rfidHandler.performInventory();
        } else
            rfidHandler.stopInventory();
    }

    public void showBarcodeDialog() {
        // Reads the bag at the holder's current adapter position; a bag whose box has no slot id
        // gets the two-step layout (box, then bag) instead of the three-step one.
        BloodBagreturned bag=adapter.getcurrentlst().get(hholder.getAdapterPosition());
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        if (bag.getValue().getBox().getSlotId()==null)
            dialog.setContentView(R.layout.recaltestedcheck_noslot_dialog);
        else {
        dialog.setContentView(R.layout.recaltestedcheck_dialog);

        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         recallbtn=dialog.findViewById(R.id.recallbtn);
         // Recall stays disabled until the bag barcode step matches in matchdata or
         // matchdataNoSlot.
         recallbtn.setEnabled(false);
         Button btnno=dialog.findViewById(R.id.nobtn);
        // In the no-slot layout the box step is the first one, so it starts with dark text and a
        // blue search icon.
        if (bag.getValue().getBox().getSlotId()==null){
            imgicon2=dialog.findViewById(R.id.imgicon2);
            imgicon3=dialog.findViewById(R.id.imgicon3);
            txt2=dialog.findViewById(R.id.txt2);
            txt3=dialog.findViewById(R.id.txt3);
            txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor ));
            ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
            imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            ColorStateList cstate = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
            imgicon2.setBackgroundTintList(cstate);
        }
        else {
            imgicon1=dialog.findViewById(R.id.imgicon1);
            imgicon2=dialog.findViewById(R.id.imgicon2);
            imgicon3=dialog.findViewById(R.id.imgicon3);
            txt1=dialog.findViewById(R.id.txt1);
            txt2=dialog.findViewById(R.id.txt2);
            txt3=dialog.findViewById(R.id.txt3);

        }



        // Sends the bag's id and row version as the recall request; all check flags are reset
        // before closing so the next dialog starts from its first step.
        recallbtn.setOnClickListener(v -> {
            Recallpost recallpost=new Recallpost();
            recallpost.setId(bag.getValue().getId());
            recallpost.setRowversion(bag.getValue().getRowversion());
            showprogress();
            viewmodel.recallbags(String.valueOf(session.getLangaugeID()),session.getToken(),recallpost);
            dilogopned=false;
            barcodeMatched=false;
            slotmatched=false;
            boxMatched=false;
            dialog.dismiss();
        });

        // Cancelling resets the same flags, so an unfinished check never carries over to another
        // bag.
        btnno.setOnClickListener(v -> {
            dilogopned=false;
            barcodeMatched=false;
            slotmatched=false;
            boxMatched=false;
            dialog.dismiss();
        });
        // Both default methods repaint only while no flag is set, which holds here because every
        // close resets them.
        if (bag.getValue().getBox().getSlotId()==null)
            setimgeiconsdefaultsNooslot();
        else
        setimgeiconsdefaults();




        dialog.show();


    }

    @Override
    public void onData(String data) {
        Log.e("","data");
        // Work is posted to the UI thread because it touches views.
        getActivity().runOnUiThread(() -> {
            if (dilogopned){
                // With a dialog open, each scan is checked against the selected bag: a null slot
                // id selects the box-then-bag check, otherwise slot-then-box-then-bag.
                if (adapter.getcurrentlst().get(hholder.getAdapterPosition()).getValue().getBox().getSlotId()==null){
                    matchdataNoSlot(data);

                }
                else {
                    matchdata(data);

                }
            }
            else {
                // Without a dialog, the scan is treated like a typed code: duplicate check, then
                // lookup.
                scanidtxt.setText(data);

                if (scanidtxt.getText().toString().isEmpty()){
                    scanidtxt.setError(getString(R.string.value_here));
                }
                else {
                    scanidtxt.setError(null);
                    List<BloodBagreturned> result = adapter.getcurrentlst().stream()
                            .filter(s -> s.getValue().getBarcode().equals(scanidtxt.getText().toString()))
                            .collect(Collectors.toList());
                    if (result==null){
                        showprogress();
                        viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()),session.getToken(),scanidtxt.getText().toString());
                    }
                    else {
                        if (result.size()>0){
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        }
                        else {
                            showprogress();
                            viewmodel.getBloodBag(String.valueOf(session.getLangaugeID()),session.getToken(),scanidtxt.getText().toString());
                        }
                    }

                }
            }
        });
    }

    // Scans are checked in order: slot, then box, then bag barcode.
    private void matchdata(String data) {
        BloodBagreturned bag=adapter.getcurrentlst().get(hholder.getAdapterPosition());

        // Each scan is compared with the first step not yet matched; a mismatch paints a red cross
        // but changes no flag, so the next scan is compared with the same step. Example: slot code
        // S, box code B, bag code X; scanning S matches step 1, scanning Q then marks step 2 red,
        // scanning B matches step 2, and scanning X matches step 3 and enables recall.
        if (dilogopned) {
            // Steps already matched are painted again on every scan before the current step is
            // checked.
            if (slotmatched) {
                changeIconStates(1);
                if (boxMatched) {
                    changeIconStates(2);
                    if (barcodeMatched) {
                        changeIconStates(3);
                    } else {
                        if (bag.getValue().getBarcode().equals(data)) {
                            barcodeMatched = true;
                            recallbtn.setEnabled(true);
                            changeIconStates(3);
                        } else {
                            changeIconStates(3);
                        }
                    }
                } else {
                    if (bag.getValue().getBoxBarcode().equals(data)) {
                        boxMatched = true;
                        changeIconStates(2);
                    } else {
                        changeIconStates(2);

                    }
                }

            } else {
                if (bag.getValue().getSlotBarcode().equals(data)) {
                    slotmatched = true;
                    changeIconStates(1);
                } else {
                    changeIconStates(1);

                }
            }
        }
    }
    /**
     * Box-then-bag version of matchdata for bags whose box has no slot; only steps 2 and 3 are
     * drawn here, since this path never looks up txt1 or imgicon1.
     */
    private void matchdataNoSlot(String data) {
        BloodBagreturned bag=adapter.getcurrentlst().get(hholder.getAdapterPosition());

        if (dilogopned) {
            if (boxMatched) {
                changeIconStates(2);
                if (barcodeMatched) {
                    changeIconStates(3);
                } else {
                    if (bag.getValue().getBarcode().equals(data)) {
                        barcodeMatched = true;
                        recallbtn.setEnabled(true);
                        changeIconStates(3);
                    } else {
                        changeIconStates(3);
                    }
                }
            } else {
                // A box mismatch leaves boxMatched false, so changeIconStates(2) shows a red cross
                // and the next scan is still compared with the box barcode.
                if (bag.getValue().getBoxBarcode().equals(data)) {
                    boxMatched = true;
                }
                changeIconStates(2);

            }



        }
    }

    private void setimgeiconsdefaultsNooslot() {
        ColorStateList cstate = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
        // Paints the starting state of the two-step dialog: box step active in blue, bag step
        // gray, recall text gray.
        if (!boxMatched&&!barcodeMatched){
            txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor ));
            imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));

            imgicon2.setBackgroundTintList(cstate2);
            imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            ColorStateList cstate3 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.graycolor));
            imgicon3.setBackgroundTintList(cstate3);
            recallbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));
        }
    }

    private void setimgeiconsdefaults() {
        ColorStateList cstate = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
        // Paints the starting state of the three-step dialog: slot step active in blue with dark
        // text, box and bag steps gray, recall text gray.
        if (!slotmatched&&!boxMatched&&!barcodeMatched){
            imgicon1.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            imgicon1.setBackgroundTintList(cstate);
            imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.graycolor));
            imgicon2.setBackgroundTintList(cstate2);
            imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
            ColorStateList cstate3 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.graycolor));
            imgicon3.setBackgroundTintList(cstate3);
            txt1.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor ));

            txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));

            txt3.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));


            recallbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor));

        }
    }

    /**
     * Steps 1, 2 and 3 are slot, box and bag barcode; a matched step turns into a green check with
     * gray text and makes the next step active in blue with dark text, while an unmatched step
     * shows a red cross.
     */
    private void changeIconStates(int num) {
        ColorStateList cstate = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
        switch (num){
            case 1:
                txt1.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor ));

                if (slotmatched){
                    imgicon1.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_checkmark));
                    ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.greencolor));
                    imgicon1.setBackgroundTintList(cstate2);
                    txt1.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor ));
                    txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
                    imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
                    ColorStateList cstate3 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
                    imgicon2.setBackgroundTintList(cstate3);
                }
                else {
                    imgicon1.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_delete));
                    ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.redcolor));
                    imgicon1.setBackgroundTintList(cstate2);


                }
                break;
            case 2:
                txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor ));
                if (boxMatched){
                    imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_checkmark));
                    ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.greencolor));
                    imgicon2.setBackgroundTintList(cstate2);
                    txt2.setTextColor(ContextCompat.getColor(getContext(), R.color.graycolor ));
                    txt3.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor));
                    imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_black_24dp));
                    ColorStateList cstate3 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bluecolor));
                    imgicon3.setBackgroundTintList(cstate3);
                }
                else {
                    imgicon2.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_delete));
                    ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.redcolor));
                    imgicon2.setBackgroundTintList(cstate2);
                }
                break;
            case 3:
                txt3.setTextColor(ContextCompat.getColor(getContext(), R.color.blackcocolor ));

                // A matched bag barcode is the last step, so the recall button text takes the
                // primary color to show it can be used.
                if (barcodeMatched){
                    imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_checkmark));
                    ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.greencolor));
                    imgicon3.setBackgroundTintList(cstate2);

                    recallbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary ));
                }
                else {
                    imgicon3.setImageDrawable(getContext().getDrawable(R.drawable.ic_icons8_delete));
                    ColorStateList cstate2 = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.redcolor));
                    imgicon3.setBackgroundTintList(cstate2);
                }
                break;
        }
    }

    /**
     * Scanner status updates are accepted but ignored.
     */
    @Override
    public void onStatus(String status) {

    }
}
