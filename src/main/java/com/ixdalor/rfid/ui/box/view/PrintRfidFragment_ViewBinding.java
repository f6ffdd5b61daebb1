/*
 * ButterKnife binding for the print fragment: the constructor finds the list view by id and stores
 * it in the fragment, and unbind clears it again.
 */
package com.ixdalor.rfid.ui.box.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdalor.rfid.R;

/**
 * Binds the fragment's box list from its root view and clears it again in unbind().
 */
public class PrintRfidFragment_ViewBinding implements Unbinder {
  private PrintRfidFragment target;

  @UiThread
  public PrintRfidFragment_ViewBinding(PrintRfidFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.requestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.requested_recycler_view, "field 'requestedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintRfidFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestedRecyclerView = null;
  }
}
