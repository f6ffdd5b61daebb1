/*
 * Each required view is found in the inflated layout and stored on the fragment's package-visible
 * fields, and the spinner and both buttons get listeners that call back into the fragment. The
 * listener-bearing views are also kept here, so unbind can detach their listeners after the
 * fragment's fields are nulled. Both buttons share one handler that tells them apart by view id.
 */
package com.ixdalor.rfid.ui.box.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdalor.rfid.R;

/**
 * Binds the box screen's views and listeners by resource id; unbind() undoes every assignment made
 * here.
 */
public class BoxFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to refuse a second call.
   */
  private BoxFragment target;

  /**
   * Kept apart from target.inventoryspinner because unbind nulls that field before it removes this
   * view's listener.
   */
  private View inventoryspinnerView;

  private View addbtnView;

  private View savebtnView;

  @UiThread
  public BoxFragment_ViewBinding(final BoxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that message.
    target.bagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bags_recycler_view, "field 'bagsRecyclerView'", RecyclerView.class);
    target.avaliablebagstcxt = Utils.findRequiredViewAsType(source, R.id.avaliablebagstcxt, "field 'avaliablebagstcxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inventoryspinner, "field 'inventoryspinner' and method 'spinnerItemSelected'");
    target.inventoryspinner = Utils.castView(view, R.id.inventoryspinner, "field 'inventoryspinner'", Spinner.class);
    inventoryspinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the selected position.
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      // An empty selection is ignored, so the fragment keeps whatever position it last saw.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.notestxt = Utils.findRequiredViewAsType(source, R.id.notestxt, "field 'notestxt'", EditText.class);
    target.scanidtxt = Utils.findRequiredViewAsType(source, R.id.scanidtxt, "field 'scanidtxt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    addbtnView = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // fast double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same callback as addbtn; onViewClicked switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.savebtn, "field 'savebtn' and method 'onViewClicked'");
    target.savebtn = Utils.castView(view, R.id.savebtn, "field 'savebtn'", Button.class);
    savebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxFragment target = this.target;
    // A second unbind throws here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bagsRecyclerView = null;
    target.avaliablebagstcxt = null;
    target.inventoryspinner = null;
    target.notestxt = null;
    target.scanidtxt = null;
    target.addbtn = null;
    target.savebtn = null;

    ((AdapterView<?>) inventoryspinnerView).setOnItemSelectedListener(null);
    inventoryspinnerView = null;
    addbtnView.setOnClickListener(null);
    addbtnView = null;
    savebtnView.setOnClickListener(null);
    savebtnView = null;
  }
}
