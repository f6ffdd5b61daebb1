/*
 * Shows a change-password form with old, new and confirmation fields, checks them locally, and
 * sends a valid request through LoginViewModel. onCreateView binds views, injects SessionManager
 * and the view-model factory, obtains the view model, and attaches observers to its
 * change-password success and failure events. The save button runs validate, which marks fields
 * with errors, shows a dialog or toast, or shows a progress HUD and calls changePassword with the
 * session token and language id. The observers hide the HUD and report the server outcome in a
 * one-button dialog. Injection must happen before ViewModelProviders.of, which needs the factory.
 */
package com.ixdalor.rfid.ui.login.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.Changepasswordmodel;
import com.ixdalor.rfid.ui.login.di.PostDH;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModel;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;
import com.ixdalor.rfid.util.NetworkUtil;
import com.ixdalor.rfid.util.SessionManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ChangePasswordFragment extends Fragment {
    @BindView(R.id.oldpasstxt)
    TextInputEditText oldpasstxt;
    @BindView(R.id.confirmnewpasstxt)
    TextInputEditText confirmnewpasstxt;
    @BindView(R.id.newpasstxt)
    TextInputEditText newpasstxt;
    @BindView(R.id.savebtn)
    Button savebtn;
    @BindView(R.id.txtinputlayoutconfirmnewpassword)
    TextInputLayout txtinputlayoutconfirmnewpassword;
    @BindView(R.id.txtinputlayoutoldpassword)
    TextInputLayout txtinputlayoutoldpassword;
    @BindView(R.id.txtinputlayoutnewpassword)
    TextInputLayout txtinputlayoutnewpassword;


    @Inject
    SessionManager session;

    Unbinder unbinder;
    LoginViewModel viewmodel;
    KProgressHUD hud;

    @Inject
    LoginViewModelFactory factory;
    /**
     * Reset by validate on each save press according to the old-password check, then set by any
     * later failing check; read only inside validate.
     */
    boolean haserror;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.changepassword, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run before the next line, since factory stays null until injection.
        PostDH.loginComponent().inject(this);
        // Scoping to this fragment returns the same view model when the view is recreated, for
        // example after rotation.
        viewmodel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);

        initListener();
        // Toggles start off; the OnTextChanged handlers turn each one on once its field has text.
        txtinputlayoutoldpassword.setPasswordVisibilityToggleEnabled(false);
        txtinputlayoutnewpassword.setPasswordVisibilityToggleEnabled(false);
        txtinputlayoutconfirmnewpassword.setPasswordVisibilityToggleEnabled(false);
        return  view;

    }

    private void initListener() {
        // Removing this fragment's observers first keeps a second onCreateView from registering
        // duplicate observers on the same events.
        viewmodel.successchangePasswordcallback().removeObservers(this);
        viewmodel.failurchangePasswordcallback().removeObservers(this);
        //************Api SuccessCallback********************#
        viewmodel.successchangePasswordcallback().observe(this, result -> {
            hideprogress();
            // A reply with any error entries is reported by its first error message, whatever its
            // value flag says.
            if (!result.getErrors().isEmpty()) {
                showfailoperationDialog(result.getErrors().get(0).getErrorMessage());
            } else {
                // On success all three fields are cleared; the same dialog method shows the
                // success text.
                if (result.getValue()) {
                    newpasstxt.setText("");
                    oldpasstxt.setText("");
                    confirmnewpasstxt.setText("");
                    showfailoperationDialog(getString(R.string.changepassmessge));
                }else {
                    showfailoperationDialog(getString(R.string.failopertaion));

                }
            }

        });
        //************Api FailureCallback********************#
        viewmodel.failurchangePasswordcallback().observe(this, message -> {
            hideprogress();
            showfailoperationDialog(message);

        });
    }
    @OnClick(R.id.savebtn)
    public void onViewClicked() {
        validate();
    }
    /**
     * Requires at least one digit, one lowercase letter, one uppercase letter, one of @#$%^&+= and
     * no whitespace, with a length of 4 or more. For example "Ab1@" matches, while "ab1@" fails
     * for lack of an uppercase letter. The pattern is compiled again on every call.
     */
    public boolean isValidPassword(String pass) {
        String passwordREGEX = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
        Pattern passwordPattern = Pattern.compile(passwordREGEX);
        Matcher passwordMatcher = passwordPattern.matcher(pass);
        return passwordMatcher.matches();
    }
    private void validate() {
        String oldpass = oldpasstxt.getText().toString();
        String confirmpass = confirmnewpasstxt.getText().toString();
        String newpass = newpasstxt.getText().toString();

        // This is the only check that clears haserror, so it must come first; the later checks can
        // only set it.
        if (TextUtils.isEmpty(oldpass)) {
            txtinputlayoutoldpassword.setPasswordVisibilityToggleEnabled(false);
            oldpasstxt.setError(getString(R.string.valid_password));
            haserror=true;

        }else {
            haserror=false;
        }

        // An empty confirmation is flagged here; whether it matches the new password is checked
        // further down.
        if (TextUtils.isEmpty(confirmpass)) {
            txtinputlayoutconfirmnewpassword.setPasswordVisibilityToggleEnabled(false);
            confirmnewpasstxt.setError(getString(R.string.valid_password));
            haserror=true;

        }

        if (TextUtils.isEmpty(newpass)) {
            txtinputlayoutnewpassword.setPasswordVisibilityToggleEnabled(false);
            newpasstxt.setError(getString(R.string.valid_password));
            haserror=true;

        } else if(!isValidPassword(newpass)) {
            txtinputlayoutnewpassword.setPasswordVisibilityToggleEnabled(false);

            newpasstxt.setError(getString(R.string.passrole));

            haserror=true;

        }

        if (!haserror) {
            // Reached only when all three fields are nonempty and the new password meets the rule.
            // The emptiness tests therefore always pass here, and the else branch means the new
            // password equals the old one.
            if (!(newpass.equals(oldpass)) && !(TextUtils.isEmpty(newpass)) && !(TextUtils.isEmpty(oldpass))) {
                // A mismatch marks the confirmation field only; no dialog or request follows.
                if (newpass.equals(confirmpass)) {
                    // Connectivity is checked before the HUD is shown, so an offline press leaves
                    // no spinner running.
                    if (!NetworkUtil.isNetworkAvaliable(getContext())) {
                        Toast toast = Toast.makeText(getContext(), getString(R.string.Network_eror), Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        showprogress();
                        Changepasswordmodel changepasswordmodel=new Changepasswordmodel();
                        // Reads the field text again; it equals the newpass and oldpass strings
                        // validated above.
                        changepasswordmodel.setNewPassword(newpasstxt.getText().toString());
                        changepasswordmodel.setOldPassword(oldpasstxt.getText().toString());
                        // The outcome arrives through the observers set in initListener, which
                        // dismiss the HUD.
                        viewmodel.changePassword(changepasswordmodel, session.getToken(), String.valueOf(session.getLangaugeID()));

                    }
                } else {

                    txtinputlayoutconfirmnewpassword.setPasswordVisibilityToggleEnabled(false);
                    confirmnewpasstxt.setError(getString(R.string.confirmpassrole));
                }
            } else {
                showfailoperationDialog(getString(R.string.samepass));
            }
        }


    }

    /**
     * Used for both errors and success messages; it is not cancelable, so only its button closes
     * it.
     */
    public void showfailoperationDialog(String message) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button = dialog.findViewById(R.id.logoutbtn);
        button.setText(getString(R.string.Yes));
        TextView txttittle = dialog.findViewById(R.id.txttittle);
        txttittle.setText(message);
        button.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Each call builds a new HUD and overwrites hud, so hideprogress can dismiss only the latest
     * one.
     */
    private void showprogress() {
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getContext().getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    /**
     * The null check covers a result arriving before any HUD was shown; isShowing skips a HUD that
     * is already dismissed.
     */
    private void hideprogress() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }
    /**
     * Shows the visibility toggle only while the new-password field has text; the two handlers
     * below do the same for their fields.
     */
    @OnTextChanged(R.id.newpasstxt)
    protected void onTextChangedConfirm(CharSequence text)  {
        if (text.toString().length()> 0)
            txtinputlayoutnewpassword.setPasswordVisibilityToggleEnabled(true);
        else
            txtinputlayoutnewpassword.setPasswordVisibilityToggleEnabled(false);

    }
    @OnTextChanged(R.id.oldpasstxt)
    protected void onTextChangedConfirmolld(CharSequence text)  {
        if (text.toString().length()> 0)
            txtinputlayoutoldpassword.setPasswordVisibilityToggleEnabled(true);
        else
            txtinputlayoutoldpassword.setPasswordVisibilityToggleEnabled(false);

    }

    @OnTextChanged(R.id.confirmnewpasstxt)
    protected void onTextChangedConfir(CharSequence text) {
        if (text.toString().length() > 0)
            txtinputlayoutconfirmnewpassword.setPasswordVisibilityToggleEnabled(true);
        else
            txtinputlayoutconfirmnewpassword.setPasswordVisibilityToggleEnabled(false);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references. The view-model observers are registered on the
        // fragment, not the view, and are removed by initListener on the next onCreateView.
        unbinder.unbind();
    }

}
