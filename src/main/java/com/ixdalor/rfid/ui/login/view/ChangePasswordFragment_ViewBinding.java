/*
 * Connects the change-password fragment to its layout. The constructor looks up each required view
 * in the source view and stores it on the fragment. It attaches text watchers to the old, new and
 * confirm password fields, and each watcher passes the field's current text to a matching fragment
 * handler. A debounced click listener on the save button calls onViewClicked. unbind detaches
 * these listeners and clears the fragment's view fields, and only the first call succeeds.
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

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also marks the bindings as cleared.
   */
  private ChangePasswordFragment target;

  /**
   * Each view that gets a listener is kept together with its watcher, so unbind can remove that
   * same watcher instance from that same view.
   */
  private View view7f0a00a7;

  private TextWatcher view7f0a00a7TextWatcher;

  private View view7f0a009e;

  private TextWatcher view7f0a009eTextWatcher;

  /**
   * The save button is kept only so unbind can clear its click listener; it has no watcher.
   */
  private View view7f0a00c9;

  private View view7f0a003c;

  private TextWatcher view7f0a003cTextWatcher;

  @UiThread
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the layout lacks the id,
    // so a renamed or removed view breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.oldpasstxt, "field 'oldpasstxt' and method 'onTextChangedConfirmolld'");
    // castView checks that the found view really is a TextInputEditText before it is assigned.
    target.oldpasstxt = Utils.castView(view, R.id.oldpasstxt, "field 'oldpasstxt'", TextInputEditText.class);
    view7f0a00a7 = view;
    // Only onTextChanged forwards anything, and it passes the whole current text of the field;
    // beforeTextChanged and afterTextChanged stay empty.
    view7f0a00a7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedConfirmolld(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00a7TextWatcher);
    view = Utils.findRequiredView(source, R.id.newpasstxt, "field 'newpasstxt' and method 'onTextChangedConfirm'");
    target.newpasstxt = Utils.castView(view, R.id.newpasstxt, "field 'newpasstxt'", TextInputEditText.class);
    view7f0a009e = view;
    view7f0a009eTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0a009eTextWatcher);
    view = Utils.findRequiredView(source, R.id.savebtn, "field 'savebtn' and method 'onViewClicked'");
    target.savebtn = Utils.castView(view, R.id.savebtn, "field 'savebtn'", Button.class);
    view7f0a00c9 = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a fast double tap on save reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The input layouts get no listener, so no reference to them is kept for unbind.
    target.txtinputlayoutoldpassword = Utils.findRequiredViewAsType(source, R.id.txtinputlayoutoldpassword, "field 'txtinputlayoutoldpassword'", TextInputLayout.class);
    target.txtinputlayoutnewpassword = Utils.findRequiredViewAsType(source, R.id.txtinputlayoutnewpassword, "field 'txtinputlayoutnewpassword'", TextInputLayout.class);
    // The confirm field's handler is onTextChangedConfir, a different method from the new-password
    // field's onTextChangedConfirm.
    view = Utils.findRequiredView(source, R.id.confirmnewpasstxt, "field 'confirmnewpasstxt' and method 'onTextChangedConfir'");
    target.confirmnewpasstxt = Utils.castView(view, R.id.confirmnewpasstxt, "field 'confirmnewpasstxt'", TextInputEditText.class);
    view7f0a003c = view;
    view7f0a003cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedConfir(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a003cTextWatcher);
    target.txtinputlayoutconfirmnewpassword = Utils.findRequiredViewAsType(source, R.id.txtinputlayoutconfirmnewpassword, "field 'txtinputlayoutconfirmnewpassword'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind call lands here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding no views after unbinding.
    target.oldpasstxt = null;
    target.newpasstxt = null;
    target.savebtn = null;
    target.txtinputlayoutoldpassword = null;
    target.txtinputlayoutnewpassword = null;
    target.confirmnewpasstxt = null;
    target.txtinputlayoutconfirmnewpassword = null;

    ((TextView) view7f0a00a7).removeTextChangedListener(view7f0a00a7TextWatcher);
    view7f0a00a7TextWatcher = null;
    view7f0a00a7 = null;
    ((TextView) view7f0a009e).removeTextChangedListener(view7f0a009eTextWatcher);
    view7f0a009eTextWatcher = null;
    view7f0a009e = null;
    // The click listener was an anonymous object that was never stored, so it is cleared by
    // setting null.
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    ((TextView) view7f0a003c).removeTextChangedListener(view7f0a003cTextWatcher);
    view7f0a003cTextWatcher = null;
    view7f0a003c = null;
  }
}
