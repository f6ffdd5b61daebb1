/*
 * ButterKnife view binding for the edit-box fragment. The constructor finds each annotated view in
 * the inflated layout, casts it to its field type, and routes both buttons' clicks to
 * onViewClicked. unbind reverses all of this, and the fragment calls it from onDestroyView.
 */
package com.ixdalor.rfid.ui.box.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdalor.rfid.R;

public class editboxPrintingFrgament_ViewBinding implements Unbinder {
  private editboxPrintingFrgament target;

  private View addbtnBoundView;

  private View savebtnBoundView;

  @UiThread
  public editboxPrintingFrgament_ViewBinding(final editboxPrintingFrgament target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type, so layout and field types must stay in step.
    target.requestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.requested_recycler_view, "field 'requestedRecyclerView'", RecyclerView.class);
    target.requesttxt = Utils.findRequiredViewAsType(source, R.id.requesttxt, "field 'requesttxt'", TextView.class);
    target.scanidtxt = Utils.findRequiredViewAsType(source, R.id.scanidtxt, "field 'scanidtxt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    addbtnBoundView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap on add or save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bags_recycler_view, "field 'bagsRecyclerView'", RecyclerView.class);
    target.notestxt = Utils.findRequiredViewAsType(source, R.id.notestxt, "field 'notestxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.savebtn, "field 'savebtn' and method 'onViewClicked'");
    target.savebtn = Utils.castView(view, R.id.savebtn, "field 'savebtn'", Button.class);
    savebtnBoundView = view;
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
    editboxPrintingFrgament target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestedRecyclerView = null;
    target.requesttxt = null;
    target.scanidtxt = null;
    target.addbtn = null;
    target.bagsRecyclerView = null;
    target.notestxt = null;
    target.savebtn = null;
    target.avaliablebagstcxt = null;

    // Button listeners are detached and all view fields nulled, so the discarded views no longer
    // reach the fragment.
    addbtnBoundView.setOnClickListener(null);
    addbtnBoundView = null;
    savebtnBoundView.setOnClickListener(null);
    savebtnBoundView = null;
  }
}
