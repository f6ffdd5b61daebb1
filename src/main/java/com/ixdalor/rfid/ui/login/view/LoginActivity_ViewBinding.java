/*
 * Connects LoginActivity to its views. The constructor stores the username, password, input-layout
 * and button views on the activity. A watcher on the password field sends its text to
 * onTextChangedConfirm. The sign-in and forget buttons share one debounced listener target,
 * onViewClicked, which receives the clicked view so the activity can switch on its id. unbind
 * removes the listeners and clears the fields, and only the first call succeeds.
 */
package com.ixdalor.rfid.ui.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdalor.rfid.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Only views that received a listener are kept here, so unbind can detach them.
   */
  private View view7f0a00af;

  private TextWatcher view7f0a00afTextWatcher;

  private View view7f0a00e2;

  private View view7f0a0066;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // username gets no listener, so only the activity field refers to it.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onTextChangedConfirm'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", TextInputEditText.class);
    view7f0a00af = view;
    view7f0a00afTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedConfirm(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00afTextWatcher);
    target.txtinputlayoutpassword = Utils.findRequiredViewAsType(source, R.id.txtinputlayoutpassword, "field 'txtinputlayoutpassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.sigin, "field 'sigin' and method 'onViewClicked'");
    target.sigin = Utils.castView(view, R.id.sigin, "field 'sigin'", Button.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared onViewClicked tell sign-in apart from forget.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onViewClicked'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", Button.class);
    view7f0a0066 = view;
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
    LoginActivity target = this.target;
    // target is null only after a previous unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.txtinputlayoutpassword = null;
    target.sigin = null;
    target.forget = null;

    ((TextView) view7f0a00af).removeTextChangedListener(view7f0a00afTextWatcher);
    view7f0a00afTextWatcher = null;
    view7f0a00af = null;
    // Both button listeners are cleared by setting null because neither listener object was
    // stored.
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
  }
}
