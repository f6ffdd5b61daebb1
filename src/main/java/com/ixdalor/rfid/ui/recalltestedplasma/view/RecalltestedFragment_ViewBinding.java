/*
 * Connects the fragment to its inflated layout. The constructor looks up the scan field, both
 * buttons and the recycler view by id, fails if any is absent, and routes both button clicks to
 * the fragment's onViewClicked overloads. The button views are kept so that unbind can remove
 * their listeners after clearing the fragment's fields. unbind may run only once per binding.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdalor.rfid.R;

public class RecalltestedFragment_ViewBinding implements Unbinder {
  private RecalltestedFragment target;

  private View addbtnView;

  private View donebtnView;

  @UiThread
  public RecalltestedFragment_ViewBinding(final RecalltestedFragment target, View source) {
    this.target = target;

    target.scanidtxt = Utils.findRequiredViewAsType(source, R.id.scanidtxt, "field 'scanidtxt'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    addbtnView = view;
    // The add button passes the clicked view to onViewClicked(View), and the listener debounces
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.requestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.requested_recycler_view, "field 'requestedRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Donebtn, "field 'Donebtn' and method 'onViewClicked'");
    target.Donebtn = Utils.castView(view, R.id.Donebtn, "field 'Donebtn'", Button.class);
    donebtnView = view;
    // Done calls the no-argument onViewClicked, not the overload that the add button uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecalltestedFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanidtxt = null;
    target.addbtn = null;
    target.requestedRecyclerView = null;
    target.Donebtn = null;

    // The listeners are removed so that the buttons stop referring to the fragment through the
    // anonymous classes.
    addbtnView.setOnClickListener(null);
    addbtnView = null;
    donebtnView.setOnClickListener(null);
    donebtnView = null;
  }
}
