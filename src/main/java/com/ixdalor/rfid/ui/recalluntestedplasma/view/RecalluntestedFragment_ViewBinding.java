/*
 * Connects a RecalluntestedFragment to its inflated layout. The constructor looks up the scan text
 * field, add button and recycler view by id and sends add-button clicks to the fragment's
 * onViewClicked, and unbind undoes all of it. The binding keeps the button view so that unbind can
 * detach its listener.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.view;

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

public class RecalluntestedFragment_ViewBinding implements Unbinder {
  private RecalluntestedFragment target;

  private View view7f0a001c;

  @UiThread
  public RecalluntestedFragment_ViewBinding(final RecalluntestedFragment target, View source) {
    this.target = target;

    View view;
    // Lookups are required: a missing id or a view of the wrong type throws at bind time, and the
    // quoted text names the field in the message.
    target.scanidtxt = Utils.findRequiredViewAsType(source, R.id.scanidtxt, "field 'scanidtxt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    view7f0a001c = view;
    // DebouncingOnClickListener drops clicks that arrive in the same frame as an accepted one, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.requestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.requested_recycler_view, "field 'requestedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecalluntestedFragment target = this.target;
    // target serves as the bound flag: a second unbind throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanidtxt = null;
    target.addbtn = null;
    target.requestedRecyclerView = null;

    view7f0a001c.setOnClickListener(null);
    view7f0a001c = null;
  }
}
