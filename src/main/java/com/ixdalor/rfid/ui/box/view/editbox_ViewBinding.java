/*
 * Binds the views of an editbox screen from a root view into the editbox's fields and sends clicks
 * on its add and save buttons to its onViewClicked method. The constructor looks up each view by
 * id and fails if one is missing. unbind clears those fields and detaches both click listeners.
 * unbind must therefore follow construction, and it may run only once.
 */
package com.ixdalor.rfid.ui.box.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdalor.rfid.R;

public class editbox_ViewBinding implements Unbinder {
  private editbox target;

  /**
   * Kept so unbind can remove the listener attached in the constructor; savebtnClickView plays the
   * same role for the save button.
   */
  private View addbtnClickView;

  private View savebtnClickView;

  @UiThread
  public editbox_ViewBinding(editbox target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.requestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.requested_recycler_view, "field 'requestedRecyclerView'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.scanidtxt = Utils.findRequiredViewAsType(source, R.id.scanidtxt, "field 'scanidtxt'", TextInputEditText.class);
    // The view is looked up once, cast into the field and also kept in addbtnClickView, so its
    // listener can be cleared later without going through target.
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    addbtnClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share this one handler, which gets the clicked view and can tell add from
        // save by its id.
        target.onViewClicked(p0);
      }
    });
    target.bagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bags_recycler_view, "field 'bagsRecyclerView'", RecyclerView.class);
    target.notestxt = Utils.findRequiredViewAsType(source, R.id.notestxt, "field 'notestxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.savebtn, "field 'savebtn' and method 'onViewClicked'");
    target.savebtn = Utils.castView(view, R.id.savebtn, "field 'savebtn'", Button.class);
    savebtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avaliablebagstcxt = Utils.findRequiredViewAsType(source, R.id.avaliablebagstcxt, "field 'avaliablebagstcxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    editbox target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestedRecyclerView = null;
    target.scrollview = null;
    target.scanidtxt = null;
    target.addbtn = null;
    target.bagsRecyclerView = null;
    target.notestxt = null;
    target.savebtn = null;
    target.avaliablebagstcxt = null;

    // The anonymous listeners hold the editbox they were built with, so removing them stops the
    // buttons from keeping it reachable.
    addbtnClickView.setOnClickListener(null);
    addbtnClickView = null;
    savebtnClickView.setOnClickListener(null);
    savebtnClickView = null;
  }
}
