/*
 * Connects HomeFragment's annotated fields and click handler to the views of its inflated layout,
 * and undoes that connection when asked. The constructor looks up each required view and casts the
 * card views into the fragment's fields. It also installs a debouncing click listener that
 * forwards to onViewClicked, and keeps its own reference to each clickable view. unbind later
 * nulls the fragment's fields and detaches those listeners through the kept references, and it
 * works only once.
 */
package com.ixdalor.rfid.ui.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdalor.rfid.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * These references are kept apart from the fragment's fields so that unbind can still remove
   * each listener after it has nulled those fields.
   */
  private View storetestedxbtnView;
  private View createboxbtnView;
  private View palletbtnView;
  private View recalltestedbtnView;
  private View reacalluntestedbtnView;
  private View storeuntestedbtnView;
  private View printbtnView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the layout lacks this id. A
    // renamed layout id therefore fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.storetestedxbtn, "field 'storetestedxbtn' and method 'onViewClicked'");
    // castView also throws when the found view is not a CardView.
    target.storetestedxbtn = Utils.castView(view, R.id.storetestedxbtn, "field 'storetestedxbtn'", CardView.class);
    storetestedxbtnView = view;
    // After a click the debouncing listener ignores further clicks until it re-enables itself on
    // the main thread, so quick repeat taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createboxbtn, "field 'createboxbtn' and method 'onViewClicked'");
    target.createboxbtn = Utils.castView(view, R.id.createboxbtn, "field 'createboxbtn'", CardView.class);
    createboxbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.palletbtn, "field 'palletbtn' and method 'onViewClicked'");
    target.palletbtn = Utils.castView(view, R.id.palletbtn, "field 'palletbtn'", CardView.class);
    palletbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recalltestedbtn, "field 'recalltestedbtn' and method 'onViewClicked'");
    target.recalltestedbtn = Utils.castView(view, R.id.recalltestedbtn, "field 'recalltestedbtn'", CardView.class);
    recalltestedbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reacalluntestedbtn, "field 'reacalluntestedbtn' and method 'onViewClicked'");
    target.reacalluntestedbtn = Utils.castView(view, R.id.reacalluntestedbtn, "field 'reacalluntestedbtn'", CardView.class);
    reacalluntestedbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeuntestedbtn, "field 'storeuntestedbtn' and method 'onViewClicked'");
    target.storeuntestedbtn = Utils.castView(view, R.id.storeuntestedbtn, "field 'storeuntestedbtn'", CardView.class);
    storeuntestedbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels are only located and typed as TextView. They get no listener and no kept view
    // reference.
    target.txtstoreuntested = Utils.findRequiredViewAsType(source, R.id.txtstoreuntested, "field 'txtstoreuntested'", TextView.class);
    target.storeboxtxt = Utils.findRequiredViewAsType(source, R.id.storeboxtxt, "field 'storeboxtxt'", TextView.class);
    target.boxes = Utils.findRequiredViewAsType(source, R.id.boxes, "field 'boxes'", TextView.class);
    target.recallfrombox = Utils.findRequiredViewAsType(source, R.id.recallfrombox, "field 'recallfrombox'", TextView.class);
    // printbtn is bound only for its click. The fragment has no field for it, so no cast is done
    // and the description names only the method.
    view = Utils.findRequiredView(source, R.id.printbtn, "method 'onViewClicked'");
    printbtnView = view;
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
    HomeFragment target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed views be collected while the fragment
    // object itself stays alive.
    target.storetestedxbtn = null;
    target.createboxbtn = null;
    target.palletbtn = null;
    target.recalltestedbtn = null;
    target.reacalluntestedbtn = null;
    target.storeuntestedbtn = null;
    target.txtstoreuntested = null;
    target.storeboxtxt = null;
    target.boxes = null;
    target.recallfrombox = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // a view that outlives the binding no longer keeps the fragment reachable.
    storetestedxbtnView.setOnClickListener(null);
    storetestedxbtnView = null;
    createboxbtnView.setOnClickListener(null);
    createboxbtnView = null;
    palletbtnView.setOnClickListener(null);
    palletbtnView = null;
    recalltestedbtnView.setOnClickListener(null);
    recalltestedbtnView = null;
    reacalluntestedbtnView.setOnClickListener(null);
    reacalluntestedbtnView = null;
    storeuntestedbtnView.setOnClickListener(null);
    storeuntestedbtnView = null;
    printbtnView.setOnClickListener(null);
    printbtnView = null;
  }
}
