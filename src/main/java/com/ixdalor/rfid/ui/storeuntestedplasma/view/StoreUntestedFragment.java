/*
 * Lets the user pick a trolley and one of its drawers, collect plasma bag barcodes by typing,
 * barcode scanning or RFID tag reads, and post them to that drawer. onCreateView binds the views,
 * injects dependencies, wires the bag list and starts both readers, then onActivityCreated calls
 * initListener, which requests lookups and observes six view model callbacks. The trolley list
 * fills the trolley spinner; picking a trolley fills the drawer spinner and drlst; picking a
 * drawer loads its details, which set the "available of capacity" text and the add button state.
 * Collected barcodes live in the adapter, and the shown count is the last loaded drawer's
 * available space minus the list size. Saving posts the list with the drawer's row version, and
 * success reloads the drawer.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.view;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.Addbagspostobject;
import com.ixdalor.rfid.commons.data.local.lookup.Drawer;
import com.ixdalor.rfid.commons.data.local.lookup.Trolley;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.Interaction;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsViewHolder;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.StoreUntestedDH;
import com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel.StoreUntestedViewModel;
import com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel.StoreUntestedViewModelFactory;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.RFIDHandler;
import com.ixdalor.rfid.util.SessionManager;
import com.zebra.rfid.api3.TagData;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class StoreUntestedFragment extends Fragment implements Interaction , RFIDHandler.ResponseHandlerInterface, BarcodeScannerEngine.DataListener, BarcodeScannerEngine.StatusListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and unbound in onDestroyView, so the bound view
     * fields are released with the view.
     */
    Unbinder unbinder;
    @BindView(R.id.drawerspinner)
    Spinner drawerspinner;
    @BindView(R.id.trollyspinner)
    Spinner trollyspinner;
    @BindView(R.id.bags_recycler_view)
    RecyclerView bagsRecyclerView;
    @BindView(R.id.scanidtxt)
    TextInputEditText scanidtxt;
    @BindView(R.id.addbtn)
    Button addbtn;
    @BindView(R.id.savebtn)
    Button savebtn;
    @BindView(R.id.notestxt)
    EditText notestxt;
    @BindView(R.id.avaliablebagstcxt)
    TextView avaliablebagstcxt;
    /**
     * Drawers of the selected trolley, set by fillDrawer; the drawer spinner position indexes this
     * list on selection, save and reload, so the spinner adapter must stay built from this same
     * list.
     */
    List<Drawer> drlst;

    /**
     * Progress dialog from the latest showprogress call; hideprogress dismisses only the one held
     * here.
     */
    KProgressHUD hud;
    /**
     * The factory, adapter and session are set by the StoreUntestedDH component in onCreateView,
     * before the view model is built.
     */
    @Inject
    StoreUntestedViewModelFactory factory;
  StoreUntestedViewModel viewmodel;
    @Inject
    PLasmaBagsAdapter adapter;
    @Inject
    SessionManager session;

     RFIDHandler rfidHandler;
    BarcodeScannerEngine barc;


    /**
     * Observers are registered with the fragment as owner, so removing earlier ones first keeps a
     * repeated call from handling each callback twice.
     */
    private void initListener()
    {
        viewmodel.observelookupSuccesscallback().removeObservers(this);
        viewmodel.observelookupFailiurcallback().removeObservers(this);
        viewmodel.observeDrawerSuccesscallback().removeObservers(this);
        viewmodel.observeDrawerFailiurcallback().removeObservers(this);
        viewmodel.observeaddDrawerbagssucesscallback().removeObservers(this);
        viewmodel. observeaddDrawerbagsfailurcallback().removeObservers(this);

        // The progress dialog shown here is hidden by whichever lookup callback answers.
        showprogress();
        viewmodel.getLookups(String.valueOf(session.getLangaugeID()),session.getToken());

        viewmodel.observelookupSuccesscallback().observe(this, lookupmodel -> {
            hideprogress();
            // Only the first error message is shown; when validateTrolliesList gives null, the
            // trolley spinner is left empty.
            if(!lookupmodel.getErrors().isEmpty())
            {
                showfailoperationDialog(lookupmodel.getErrors().get(0).getErrorMessage());
            }
            else if(viewmodel.validateTrolliesList(lookupmodel)!=null)
            {
                fillTrolley(viewmodel.validateTrolliesList(lookupmodel));
            }

        });

        viewmodel.observelookupFailiurcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });
        viewmodel.observeDrawerSuccesscallback().observe(this, retuned -> {
            hideprogress();
            if(!retuned.getErrors().isEmpty())
            {
                showfailoperationDialog(retuned.getErrors().get(0).getErrorMessage());
            }
            else
            {
                // A null drawer leaves the count text blank, as cleared when the drawer was
                // picked.
                if(viewmodel.validateGetDrawer(retuned)==null) return;

                // For example, available space 3 and capacity 10 show "3 <of> 10".
                avaliablebagstcxt.setText(String.format("%d %s %d",viewmodel.validateGetDrawer(retuned).getValue().getAvailableSpace(), getString(R.string.of), viewmodel.validateGetDrawer(retuned).getValue().getCapacity()));
                // Zero space disables the button; space from 1 up to capacity enables it; space
                // above capacity disables it too.
                if(retuned.getValue().getAvailableSpace()==0) {
                    addbtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
                    addbtn.setEnabled(false);
                }
                else if(retuned.getValue().getAvailableSpace()<=retuned.getValue().getCapacity()) {
                    addbtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    addbtn.setEnabled(true);
                }
                else
                {
                    addbtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
                    addbtn.setEnabled(false);
                }
                // Changing drawer clears the notes, the input and the collected bags, so bags
                // gathered for one drawer are not posted to another.
                notestxt.setText("");
                scanidtxt.setText("");
                adapter.removeall();
            }
        });

        viewmodel.observeDrawerFailiurcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });
        // The result's value is true when the bags were stored, false otherwise.
        viewmodel.observeaddDrawerbagssucesscallback().observe(this, retuned -> {
            hideprogress();
            if(!retuned.getErrors().isEmpty())
            {
                showfailoperationDialog(retuned.getErrors().get(0).getErrorMessage());
            }
            else if (viewmodel.validateAddbags(retuned)==null)
            {   showfailoperationDialog(getString(R.string.failopertaion));
                return;
            }
            else if(retuned.getValue())
            {

                scanidtxt.setText("");
                // Uses the last loaded drawer and the list still present: space 5 with 2 bags
                // listed shows 3, until the reload below replaces it with the server's count.
                int availablebags=viewmodel.validateGetDrawer(viewmodel.observeDrawerSuccesscallback().getValue()).getValue().getAvailableSpace()-adapter.getcurrentlist().size();
                avaliablebagstcxt.setText(String.format("%d %s %d",availablebags, getString(R.string.of), viewmodel.validateGetDrawer(viewmodel.observeDrawerSuccesscallback().getValue()).getValue().getCapacity()));
                notestxt.setText("");
                adapter.removeall();
                showfailoperationDialog(getString(R.string.successfullyopertaion));
                showprogress();
                // Reloads the selected drawer so available space and row version are current for
                // the next save.
                viewmodel.getDrawer(String.valueOf(session.getLangaugeID()),session.getToken(),drlst.get(drawerspinner.getSelectedItemPosition()).getId());
            }
            else
                showfailoperationDialog(getString(R.string.failopertaion));
        });
        viewmodel.observeaddDrawerbagsfailurcallback().observe(this, s -> {
            hideprogress();
            showfailoperationDialog(s);
        });


    }


    /**
     * Each Trolley is shown through ArrayAdapter's use of its toString in the spinner_item layout.
     */
    private void fillTrolley(List<Trolley> trolls)
    {
       ArrayAdapter troll=new ArrayAdapter<>(getContext(),R.layout.spinner_item,trolls);
       trollyspinner.setAdapter(troll);
    }
    /**
     * initListener runs here, after onCreateView has built the view model and bound the views it
     * touches.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListener();
    }

    private void fillDrawer(List<Drawer> drawers)
    {
        drlst =drawers;
        ArrayAdapter drawerAdapter=new ArrayAdapter<>(getContext(),R.layout.spinner_item,drlst);
        drawerspinner.setAdapter(drawerAdapter);
    }

    /**
     * One handler serves both spinners, branching on the spinner's id.
     */
    @OnItemSelected(value = {R.id.drawerspinner, R.id.trollyspinner})

    public void spinnerItemSelected(Spinner spinner, int position) {
        switch (spinner.getId())
        {
            case  R.id.trollyspinner:
            {

                // The position indexes the trolley list of the last lookup result;
                // validateDrawersList gets that result and the trolley's id and returns the
                // drawers to list.
                fillDrawer(viewmodel.validateDrawersList(viewmodel.observelookupSuccesscallback().getValue(),viewmodel.observelookupSuccesscallback().getValue().getValue().getTrolleys().get(position).getId()));

                break;
            }
            case  R.id.drawerspinner:
            {
                // The count is cleared while the drawer loads; the drawer observer fills it in.
                showprogress();
                avaliablebagstcxt.setText("");
                viewmodel.getDrawer(String.valueOf(session.getLangaugeID()),session.getToken(),drlst.get(position).getId());
                break;
            }
        }

    }

    /**
     * When the view hierarchy is detached from the fragment
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scanner engine and the RFID reader belong to this view; the next view makes its own.
        barc.release();
        rfidHandler.onDestroy();
        unbinder.unbind();
    }
    @OnClick(value = {R.id.addbtn, R.id.savebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbtn:
                hideSoftKeyboard(scanidtxt);
                // Until a drawer has loaded, the add button does nothing; a load answered with
                // errors carries no drawer.
                if(viewmodel.validateGetDrawer(viewmodel.observeDrawerSuccesscallback().getValue())!=null)
                {
                    // Adding needs room beyond the bags already listed: space 2 with 2 bags listed
                    // shows the plasmarole dialog instead.
                    if(viewmodel.observeDrawerSuccesscallback().getValue().getValue().getAvailableSpace()> adapter.getcurrentlist().size()) {
                        if(scanidtxt.getText().toString().isEmpty())
                        {
                            scanidtxt.setError(getString(R.string.value_here));
                        }
                        else {
                            scanidtxt.setError(null);

                            // Duplicates are found by exact string match against the collected
                            // list; a repeat shows alreadyexists and is not added.
                            List<String> filterlst = adapter.getcurrentlist().stream().filter(s -> s.equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                            if (filterlst.size() > 0)
                                showfailoperationDialog(getString(R.string.alreadyexists));
                            else {
                                adapter.addnewitem(scanidtxt.getText().toString());

                                // Counted after adding: space 5 with the list now holding 1 bag
                                // shows 4.
                                int availablebags = viewmodel.observeDrawerSuccesscallback().getValue().getValue().getAvailableSpace() - adapter.getcurrentlist().size();
                                avaliablebagstcxt.setText(String.format("%s %s %s", availablebags, getString(R.string.of), viewmodel.observeDrawerSuccesscallback().getValue().getValue().getCapacity()));
                                scanidtxt.setText("");
                            }
                        }
                    }
                    else
                    {
                        showfailoperationDialog(getString(R.string.plasmarole));
                    }
                }

                break;

            case R.id.savebtn:
                // Saving needs at least one bag; otherwise the boxrole4 message is shown.
                if(adapter.getcurrentlist().size()>0)
                {
                    Addbagspostobject addbagspostobject=new Addbagspostobject();
                    // The drawer comes from the spinner's current position and the row version
                    // from the last drawer load, both sent with the barcodes.
                    addbagspostobject.setDrawerId(drlst.get(drawerspinner.getSelectedItemPosition()).getId());
                    addbagspostobject.setRowVersion(viewmodel.observeDrawerSuccesscallback().getValue().getValue().getRowversion());
                    addbagspostobject.setBarcodes(adapter.getcurrentlist());
                    showprogress();
                    viewmodel.addbags(String.valueOf(session.getLangaugeID()),session.getToken(), addbagspostobject);
                }
                else {
                    showfailoperationDialog(getString(R.string.boxrole4));
                }

                break;
        }
    }

    /**
     * The count is computed before removeitem runs, hence the +1: space 5 with 3 bags listed shows
     * 3 once one is removed.
     */
    @Override
    public void removeBarcode(PLasmaBagsViewHolder holder) {

        int availablebags=viewmodel.observeDrawerSuccesscallback().getValue().getValue().getAvailableSpace()-adapter.getcurrentlist().size()+1;
        avaliablebagstcxt.setText(String.format("%s %s %s",availablebags, getString(R.string.of), viewmodel.observeDrawerSuccesscallback().getValue().getValue().getCapacity()));
        adapter.removeitem(holder);
    }

    /**
     * Used for errors and for success alike; the dialog cannot be cancelled and closes only
     * through its button, labelled with the Yes string.
     */
    public void showfailoperationDialog(String message)
    {
        Dialog custom_dialog_failer = new Dialog(getContext());
        custom_dialog_failer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_dialog_failer.setCancelable(false);
        custom_dialog_failer.setContentView(R.layout.logout_dialog);
        custom_dialog_failer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button okbtn=custom_dialog_failer.findViewById(R.id.logoutbtn);
        okbtn.setText(getString(R.string.Yes));
        TextView txt=custom_dialog_failer.findViewById(R.id.txttittle);
        txt.setText(message);
        okbtn.setOnClickListener(v ->custom_dialog_failer.dismiss());
        custom_dialog_failer.show();


    }


    /**
     * Indeterminate spinner in the primary colour; each call creates a new dialog and stores it in
     * hud.
     */
    private void showprogress() {

        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();

    }
    private void hideprogress() {
        if (hud != null && hud.isShowing())
            hud.dismiss();
    }
    /**
     * Needs an attached activity, since the input method service is taken from it.
     */
    public void hideSoftKeyboard(View view) {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Order matters: views are bound before use, injection comes before the adapter and factory
     * are used, and the adapter reports bag removals back to removeBarcode.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_untested_plasma, container, false);
        unbinder = ButterKnife.bind(this, view);
        StoreUntestedDH.storeComponent().inject(this);
        adapter.callbacks = this;
        bagsRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        bagsRecyclerView.setLayoutManager(layoutManager);
        bagsRecyclerView.setAdapter(adapter);
        // Scoped to the fragment, so the view model and its last callback values outlive a
        // recreated view.
        viewmodel = ViewModelProviders.of(this, factory).get(StoreUntestedViewModel.class);
        avaliablebagstcxt.setText("");
        notestxt.setText("");
        initbarcode();
        initRfID();
        return view;
    }

    private void initbarcode()
    {
        // Created with each view, paused and resumed with the fragment, and released with the view.
        barc = new BarcodeScannerEngine(getContext());
        barc.addDataListener(this);
        barc.addStatusListener(this);
    }
    /**
     * The handler gets the activity and this fragment, and reports tag reads to handleTagdata and
     * trigger events to handleTriggerPress.
     */
    private void initRfID() {

        rfidHandler = new RFIDHandler();
        rfidHandler.onCreate(getActivity(), this);

    }
    /**
     * Scanning pauses with the fragment and resumes in onResume.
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
    /**
     * Releases the scanner engine once more when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        barc.release();
    }

    /**
     * Each tag is posted to the UI thread on its own and goes through the same checks as the add
     * button; finalI gives the lambda an effectively final index.
     */
    @Override
    public void handleTagdata(TagData[] tagDatas) {
        for(int i = 0; i < tagDatas.length; ++i) {
            int finalI = i;
            getActivity().runOnUiThread(() -> {

                scanidtxt.setText(tagDatas[finalI].getTagID());
                hideSoftKeyboard(scanidtxt);
                // With several tags in one read, tags past the drawer's free space each show the
                // plasmarole dialog.
                if(viewmodel.validateGetDrawer(viewmodel.observeDrawerSuccesscallback().getValue())!=null)
                {
                    if(viewmodel.observeDrawerSuccesscallback().getValue().getValue().getAvailableSpace()> adapter.getcurrentlist().size()) {
                        if(scanidtxt.getText().toString().isEmpty())
                        {
                            scanidtxt.setError(getString(R.string.value_here));
                        }
                        else {
                            scanidtxt.setError(null);

                            List<String> filterlst = adapter.getcurrentlist().stream().filter(s -> s.equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                            if (filterlst.size() > 0)
                                showfailoperationDialog(getString(R.string.alreadyexists));
                            else {
                                adapter.addnewitem(scanidtxt.getText().toString());

                                int availablebags = viewmodel.observeDrawerSuccesscallback().getValue().getValue().getAvailableSpace() - adapter.getcurrentlist().size();
                                avaliablebagstcxt.setText(String.format("%s %s %s", availablebags, getString(R.string.of), viewmodel.observeDrawerSuccesscallback().getValue().getValue().getCapacity()));
                                scanidtxt.setText("");
                            }
                        }
                    }
                    else
                    {
                        showfailoperationDialog(getString(R.string.plasmarole));
                    }
                }



            });
        }
    }

    /**
     * Pressing clears the input and starts an inventory whose reads arrive in handleTagdata;
     * releasing stops it.
     */
    @Override
    public void handleTriggerPress(boolean pressed) {
        if (pressed) {
            getActivity().runOnUiThread(() -> {
                scanidtxt.setText("");
            });
            rfidHandler.performInventory();
        } else rfidHandler.stopInventory();
    }


    @Override
    public void onData(String scanData) {
        Log.e("","data");

        // The scan touches views, so it runs through runOnUiThread and then follows the add
        // button's checks.
        getActivity().runOnUiThread(() -> {

            scanidtxt.setText(scanData);
            hideSoftKeyboard(scanidtxt);
            if(viewmodel.validateGetDrawer(viewmodel.observeDrawerSuccesscallback().getValue())!=null)
            {
                if(viewmodel.observeDrawerSuccesscallback().getValue().getValue().getAvailableSpace()> adapter.getcurrentlist().size()) {
                    if(scanidtxt.getText().toString().isEmpty())
                    {
                        scanidtxt.setError(getString(R.string.value_here));
                    }
                    else {
                        scanidtxt.setError(null);

                        List<String> filterlst = adapter.getcurrentlist().stream().filter(s -> s.equals(scanidtxt.getText().toString())).collect(Collectors.toList());
                        if (filterlst.size() > 0)
                            showfailoperationDialog(getString(R.string.alreadyexists));
                        else {
                            adapter.addnewitem(scanidtxt.getText().toString());

                            int availablebags = viewmodel.observeDrawerSuccesscallback().getValue().getValue().getAvailableSpace() - adapter.getcurrentlist().size();
                            avaliablebagstcxt.setText(String.format("%s %s %s", availablebags, getString(R.string.of), viewmodel.observeDrawerSuccesscallback().getValue().getValue().getCapacity()));
                            scanidtxt.setText("");
                        }
                    }
                }
                else
                {
                    showfailoperationDialog(getString(R.string.plasmarole));
                }
            }


        });
    }


    /**
     * Scanner status reports are ignored.
     */
    @Override
    public void onStatus(String status) {

    }
}
