/*
 * Looks up the store-box screen's views in a source view and assigns them to a StoreBoxFragment,
 * attaching debounced click listeners to the add and save buttons. The constructor does all
 * binding at once, and each view is checked for presence and type as it is found. unbind() is the
 * only way back and works exactly once.
 */
package com.ixdalor.rfid.ui.storebox.view;

import android.view.View;
import android.widget.Button;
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
 * Binds the fragment's views and its two button click handlers by resource id; unbind() undoes
 * every assignment made here.
 */
public class StoreBoxFragment_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind, which treats null as already unbound, so a second
   * call throws IllegalStateException.
   */
  private StoreBoxFragment target;

  /**
   * Kept apart from target.addbtn so unbind can still reach the view after the fragment field is
   * nulled.
   */
  private View addbtnView;

  private View savebtnView;

  @UiThread
  public StoreBoxFragment_ViewBinding(final StoreBoxFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from source or has the wrong type.
    target.slottxt = Utils.findRequiredViewAsType(source, R.id.slottxt, "field 'slottxt'", TextView.class);
    target.scanidtxt = Utils.findRequiredViewAsType(source, R.id.scanidtxt, "field 'scanidtxt'", TextInputEditText.class);
    // The view is looked up once and then cast, so the field and the listener refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    addbtnView = view;
    // Add and save share onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bags_recycler_view, "field 'bagsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.savebtn, "field 'savebtn' and method 'onViewClicked'");
    target.savebtn = Utils.castView(view, R.id.savebtn, "field 'savebtn'", Button.class);
    savebtnView = view;
    // The debouncing listener drops rapid repeat taps, so one tap on save triggers a single
    // onViewClicked.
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
    StoreBoxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slottxt = null;
    target.scanidtxt = null;
    target.addbtn = null;
    target.bagsRecyclerView = null;
    target.savebtn = null;

    // The anonymous listeners capture target, so removing them frees the fragment from the views.
    addbtnView.setOnClickListener(null);
    addbtnView = null;
    savebtnView.setOnClickListener(null);
    savebtnView = null;
  }
}
