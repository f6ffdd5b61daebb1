/*
 * Connects Splash's view fields and language-button handlers to the inflated layout for
 * ButterKnife. The constructor finds each required view by id, stores it in the target's field,
 * and attaches a debouncing click listener that calls the matching Splash method. Unbind reverses
 * every step and can run only once.
 */
package com.ixdalor.rfid.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdalor.rfid.R;

public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  private View uslangbtnView;
  private View arlangbtnView;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    // With only the activity given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(final Splash target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, naming the field and method in the message.
    target.versiontxt = Utils.findRequiredViewAsType(source, R.id.version, "field 'versiontxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uslangbtn, "field 'uslangbtn' and method 'onChangeToENClicked'");
    target.uslangbtn = Utils.castView(view, R.id.uslangbtn, "field 'uslangbtn'", Button.class);
    uslangbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangeToENClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arlangbtn, "field 'arlangbtn' and method 'onChangeToARClicked'");
    target.arlangbtn = Utils.castView(view, R.id.arlangbtn, "field 'arlangbtn'", Button.class);
    arlangbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangeToARClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versiontxt = null;
    target.uslangbtn = null;
    target.arlangbtn = null;

    uslangbtnView.setOnClickListener(null);
    uslangbtnView = null;
    arlangbtnView.setOnClickListener(null);
    arlangbtnView = null;
  }
}
