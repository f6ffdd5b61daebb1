/*
 * Wires a PalletFragment to an inflated layout. The constructor finds each view in source by id,
 * casts it to its field's type and stores it on the target. It routes both buttons' clicks to
 * target.onViewClicked. Calling unbind once clears those fields and listeners; a second call
 * throws.
 */
package com.ixdalor.rfid.ui.box.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdalor.rfid.R;

/**
 * Binds the pallet screen's views and listeners by resource id; unbind() undoes every assignment
 * made here. The spinners have no listener: the fragment reads their positions when saving.
 */
public class PalletFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PalletFragment target;

  /**
   * The two button views are kept apart from the target's fields, so unbind can still detach their
   * listeners after those fields are cleared.
   */
  private View addbtnView;

  private View savebtnView;

  @UiThread
  public PalletFragment_ViewBinding(final PalletFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted text names the field in that
    // error. So every id here must exist in the fragment's layout.
    target.inventoryspinner = Utils.findRequiredViewAsType(source, R.id.inventoryspinner, "field 'inventoryspinner'", Spinner.class);
    target.countryspinner = Utils.findRequiredViewAsType(source, R.id.countryspinner, "field 'countryspinner'", Spinner.class);
    target.scanidtxt = Utils.findRequiredViewAsType(source, R.id.scanidtxt, "field 'scanidtxt'", TextInputEditText.class);
    // The lookup and the cast are separate steps, so the raw View can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    addbtnView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap runs onViewClicked once.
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
    savebtnView = view;
    // Both buttons call the same method, and the fragment tells them apart by view id.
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
    PalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance is marked unbound from this point on.
    this.target = null;

    target.inventoryspinner = null;
    target.countryspinner = null;
    target.scanidtxt = null;
    target.addbtn = null;
    target.bagsRecyclerView = null;
    target.notestxt = null;
    target.savebtn = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners, which keep a
    // reference to the fragment.
    addbtnView.setOnClickListener(null);
    addbtnView = null;
    savebtnView.setOnClickListener(null);
    savebtnView = null;
  }
}
