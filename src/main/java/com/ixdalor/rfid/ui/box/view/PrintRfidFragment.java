/*
 * Shows the server's box list one page at a time and turns row taps into print requests or an edit
 * hand-off. onCreateView binds the views, injects the fields, wires the shared adapter and the
 * view model, then asks for page 1; the scroll listener asks for later pages. Every answer arrives
 * through the view model's observed events. A list answer adds rows to the adapter and records
 * currentPage and totalCount, while a print answer only hides the progress and reports success.
 * fetchPage sets loading and either list event clears it, and the scroll listener asks for nothing
 * while it is set.
 */
package com.ixdalor.rfid.ui.box.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.BloodBag;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.ui.box.adapter.PrintAdapter;
import com.ixdalor.rfid.ui.box.adapter.PrintAdapterInteraction;
import com.ixdalor.rfid.ui.box.adapter.PrintitemViewHolder;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.box.viewmodel.PrinterViewModel;
import com.ixdalor.rfid.ui.box.viewmodel.PrinterViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Lists the boxes page by page. Each row can print its bags' labels, print the box's RFID label,
 * or open the box in editboxPrintingFrgament to add bags up to its free space.
 */
public class PrintRfidFragment extends Fragment implements PrintAdapterInteraction {

    /**
     * Nothing in the app names a page size, so a fixed one is used. Pages are 1-based.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.requested_recycler_view)
    RecyclerView requestedRecyclerView;
    @Inject
    SessionManager session;
    @Inject
    PrintAdapter adapter;
    @Inject
    PrinterViewModelFactory factory;
    PrinterViewModel viewmodel;
    Unbinder unbinder;
    KProgressHUD hud;
    /**
     * The last page whose answer was applied; 0 until the first answer arrives.
     */
    int currentPage = 0;
    /**
     * Page of the request in flight; the success observer reads it to choose between the
     * first-page path and appending.
     */
    int loadingPage = 1;
    /**
     * Rows the server says exist; while the adapter holds fewer, reaching the end of the list
     * loads more. With 45 boxes, pages 1 to 3 give 20, 40 and 45 rows, and after page 3 the check
     * 45 < 45 fails.
     */
    int totalCount = 0;
    /**
     * Set by fetchPage and cleared by both list observers, so only one scroll-driven request is in
     * flight at a time.
     */
    boolean loading = false;

    public PrintRfidFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.print_rfid, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before the adapter and the factory are used below.
        BoxDH.storeComponent().inject(this);
        adapter.callbacks = this;
        requestedRecyclerView.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        requestedRecyclerView.setLayoutManager(manager);
        requestedRecyclerView.setAdapter(adapter);
        // The next page is asked for when the list is scrolled to its end and boxes remain.
        requestedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 reacts only to downward scrolling, and canScrollVertically(1) is false
                // once the last row is in view.
                if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)
                        && adapter.getItemCount() < totalCount) {
                    fetchPage(currentPage + 1);
                }
            }
        });
        // The provider is keyed to this fragment, so a recreated view gets the same view model
        // back.
        viewmodel = ViewModelProviders.of(this, factory).get(PrinterViewModel.class);
        // The adapter is shared within the box component, so every new view starts it empty.
        adapter.removeall();
        initListener();
        fetchPage(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls requestedRecyclerView, so nothing may touch the list after this.
        unbinder.unbind();
    }

    private void fetchPage(int page) {
        // loading and loadingPage are set before the request, because the observers read them when
        // the answer arrives.
        loading = true;
        loadingPage = page;
        showprogress();
        // The language id, page and page size are all sent as strings; page 2 is sent as "2" with
        // size "20".
        viewmodel.fetchAllboxes(String.valueOf(session.getLangaugeID()), session.getToken(),
                String.valueOf(page), String.valueOf(PAGE_SIZE));
    }

    /**
     * The events are shared statics, so old observers are removed first. Print failures arrive on
     * the same failure event as the list.
     */
    private void initListener() {
        viewmodel.observefetchallboxesSuccesscallback().removeObservers(this);
        viewmodel.observefetchallboxesFailiurcallback().removeObservers(this);
        viewmodel.observeprintcallback().removeObservers(this);
        viewmodel.observefetchallboxesSuccesscallback().observe(this, data -> {
            hideprogress();
            loading = false;
            // On a server error only the first message is shown and the list stays as it was;
            // loading is already cleared, so scrolling can ask again.
            if (!data.getErrors().isEmpty()) {
                showfailoperationDialog(data.getErrors().get(0).getErrorMessage());
                return;
            }
            if (data.getValue() == null) {
                return;
            }
            // Page 1 goes through additems with a copy. Later pages are appended to the adapter's
            // own list and only the new range is announced: with 20 rows and 20 more arriving,
            // notifyItemRangeInserted(20, 20).
            if (loadingPage == 1) {
                adapter.additems(new ArrayList<>(data.getValue()));
            } else {
                int start = adapter.getItemCount();
                adapter.getcurrentlst().addAll(data.getValue());
                adapter.notifyItemRangeInserted(start, data.getValue().size());
            }
            // currentPage moves only on a successful answer, so a page whose request failed is
            // asked for again on the next scroll to the end.
            currentPage = loadingPage;
            // Without a pager total, the row count is used, so adapter.getItemCount() < totalCount
            // fails and no further page is requested.
            totalCount = data.getPager() != null && data.getPager().getTotalCount() != null
                    ? data.getPager().getTotalCount() : adapter.getItemCount();
        });
        viewmodel.observefetchallboxesFailiurcallback().observe(this, msg -> {
            hideprogress();
            loading = false;
            showfailoperationDialog(msg);
        });
        // This observer does not read the event's value; each emission shows the success message.
        viewmodel.observeprintcallback().observe(this, done -> {
            hideprogress();
            showfailoperationDialog(getString(R.string.successfullyopertaion));
        });
    }

    /**
     * The tapped row's box, or null when the row is no longer in the list.
     */
    private Getboxlist.BoxValue boxOf(PrintitemViewHolder holder) {
        // NO_POSITION comes back while the row is pending a layout pass or has been removed; the
        // size check covers a list that has since shrunk.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getcurrentlst().size()) {
            return null;
        }
        return adapter.getcurrentlst().get(position);
    }

    /**
     * Hands the box over through MainActivity's fields, which editboxPrintingFrgament reads when
     * its view is created.
     */
    @Override
    public void edit(PrintitemViewHolder holder) {
        Getboxlist.BoxValue box = boxOf(holder);
        if (box == null) {
            return;
        }
        // The cast requires the host activity to be MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        activity.BoxID = box.getId();
        activity.avalaiblespace = box.getAvailableSpace();
        activity.capacity = box.getCapacity();
        activity.RowVersion = box.getRowversion();
        activity.boxbarcode = box.getBarcode();
        activity.showEdiBox_noSoltFragment(getString(R.string.box));
    }

    @Override
    public void printplasma(PrintitemViewHolder holder) {
        Getboxlist.BoxValue box = boxOf(holder);
        if (box == null) {
            return;
        }
        List<String> barcodes = new ArrayList<>();
        // A box with no bag list sends an empty barcode list.
        if (box.getBloodBags() != null) {
            barcodes = box.getBloodBags().stream().map(BloodBag::getBarcode).collect(Collectors.toList());
        }
        // The HUD shown here is hidden by either the print observer or the failure observer.
        showprogress();
        viewmodel.printbarcode(String.valueOf(session.getLangaugeID()), session.getToken(),
                barcodes, String.valueOf(box.getInventoryId()));
    }

    @Override
    public void printrfid(PrintitemViewHolder holder) {
        Getboxlist.BoxValue box = boxOf(holder);
        if (box == null) {
            return;
        }
        showprogress();
        // The RFID label is requested with the box's own barcode and its inventory id as a string.
        viewmodel.printRFID(String.valueOf(session.getLangaugeID()), session.getToken(),
                box.getBarcode(), String.valueOf(box.getInventoryId()));
    }

    /**
     * Shows success messages as well as errors; only its button closes it.
     */
    public void showfailoperationDialog(String msg) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button dialogButton = dialog.findViewById(R.id.logoutbtn);
        // The button is labelled Yes for errors and successes alike.
        dialogButton.setText(getString(R.string.Yes));
        TextView txtdialog = dialog.findViewById(R.id.txttittle);
        txtdialog.setText(msg);
        dialogButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void showprogress() {
        // Each call builds a new HUD and overwrites hud, so hideprogress can reach only the latest
        // one.
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    private void hideprogress() {
        // hud is null before the first request, and the isShowing check makes a repeated hide
        // harmless.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }
}
