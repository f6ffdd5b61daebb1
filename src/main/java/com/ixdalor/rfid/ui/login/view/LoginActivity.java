/*
 * Runs the login screen. onCreate binds the views, injects the factory and the session, gets
 * LoginViewModel and registers its observers, then fills in the saved username. Sign-in checks the
 * fields and the network, shows a progress HUD and calls userlogin. On success it stores the admin
 * flag, the token, the username and the login session, asks for a language change and opens
 * MainActivity. The forget button opens an email dialog that calls forgotPassword, and the result
 * is shown in a message dialog. Each of the four result observers hides the HUD first.
 */
package com.ixdalor.rfid.ui.login.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.ui.login.di.PostDH;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModel;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;
import com.ixdalor.rfid.util.NetworkUtil;
import com.ixdalor.rfid.util.SessionManager;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Both injected fields are set by PostDH.loginComponent().inject in onCreate and stay null
     * before that call.
     */
    @Inject
    LoginViewModelFactory factory;
    @Inject
    SessionManager session;

    @BindView(R.id.username)
    TextInputEditText username;
    @BindView(R.id.password)
    TextInputEditText password;
    @BindView(R.id.txtinputlayoutpassword)
    TextInputLayout txtinputlayoutpassword;

    @BindView(R.id.sigin)
    Button sigin;
    @BindView(R.id.forget)
    Button forget;
    LoginViewModel viewmodel;
    /**
     * validate and validateforgetpass recompute these flags on every call, so no earlier error
     * carries over.
     */
    boolean haserror, forgethaserror;
    /**
     * Holds the HUD most recently created by showprogress; hideprogress acts on whichever HUD this
     * refers to.
     */
    KProgressHUD hud;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        PostDH.loginComponent().inject(this);
        viewmodel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
        initListener();
        // The field is filled only when a username was saved earlier; an empty string means none
        // was saved.
        if (!session.getUsername().equals("")) {
            username.setText(session.getUsername());
        }
        // The toggle stays hidden until the password field has text; onTextChangedConfirm turns it
        // on and off from then on.
        txtinputlayoutpassword.setPasswordVisibilityToggleEnabled(false);

    }

    private void initListener() {
        // Existing observers for this owner are removed first, so running this again never
        // registers the same callbacks twice.
        viewmodel.observeSuccesscallback().removeObservers(this);
        viewmodel.observeFailiurcallback().removeObservers(this);

        // A null result only hides the HUD, with no session changes and no navigation.
        viewmodel.observeSuccesscallback().observe(this, data -> {
            hideprogress();
            if (data != null) {
                // A user is an admin when any of the role ids is 2, the admin role. A null or empty
                // role list means non-admin.
                if (data.getRolesId() != null) {
                    if (data.getRolesId().contains(2)) {
                        session.createAdminSession(true);
                    } else {
                        session.createAdminSession(false);
                    }
                } else {
                    session.createAdminSession(false);
                }

                session.saveToken(data.getToken());
                // With an empty username field, the admin flag and the token are still saved, but
                // no login session is created and the screen stays open.
                if (username.getText() != null && !TextUtils.isEmpty(username.getText().toString())) {
                    session.saveUsername(username.getText().toString());
                    session.createLoginSession();
                    viewmodel.ChangeLanguage(String.valueOf(session.getLangaugeID()), session.getToken());
                    navigatetoHome();

                }
            }

        });


        // The toast always shows the fixed Login_Error text; the server message only decides
        // whether it appears, and a null message shows nothing.
        viewmodel.observeFailiurcallback().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                hideprogress();
                if (message != null) {
                    Toast.makeText(LoginActivity.this, getString(R.string.Login_Error), Toast.LENGTH_LONG).show();
                }
            }
        });


        viewmodel.successforgotPasswordcallback().removeObservers(this);
        viewmodel.failurforgotPasswordcallback().removeObservers(this);
        viewmodel.successforgotPasswordcallback().observe(this, new Observer<AddbagsRetuned>() {
            @Override
            public void onChanged(@Nullable AddbagsRetuned data) {
                hideprogress();
                // Server errors come first and the first error's message is shown; otherwise a
                // value of true shows forgetpassmessage and false shows emailrole.
                if (!data.getErrors().isEmpty()) {
                    showfailoperationDialog(data.getErrors().get(0).getErrorMessage());
                } else {
                    if (data.getValue()) {
                        showfailoperationDialog(getString(R.string.forgetpassmessage));
                    } else {
                        showfailoperationDialog(getString(R.string.emailrole));

                    }
                }
            }
        });

        viewmodel.failurforgotPasswordcallback().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                hideprogress();
                // The failure message is shown as it arrives, with no fallback text.
                showfailoperationDialog(message);
            }
        });

    }

    /**
     * Shows any message in a one-button dialog that cannot be cancelled; its button, labeled Yes,
     * only dismisses it.
     */
    public void showfailoperationDialog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button logoutbtn = dialog.findViewById(R.id.logoutbtn);
        logoutbtn.setText(getString(R.string.Yes));
        TextView txttittle = dialog.findViewById(R.id.txttittle);
        txttittle.setText(message);
        logoutbtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    /**
     * The dialog stays open when the email is empty or the network is down; validateforgetpass
     * dismisses it only after sending the request.
     */
    public void showforgetpasswordDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.forgetpassword_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button logoutbtn = dialog.findViewById(R.id.logoutbtn);
        Button nobtn = dialog.findViewById(R.id.nobtn);
        EditText txtemail = dialog.findViewById(R.id.txtemail);

        logoutbtn.setOnClickListener(view -> validateforgetpass(txtemail, dialog));

        nobtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    private void validateforgetpass(EditText txtemail, Dialog dialog) {
        // Only emptiness is checked here; the email's format is not checked.
        if (TextUtils.isEmpty(txtemail.getText().toString())) {
            txtemail.setError(getString(R.string.valid_email));
            forgethaserror = true;

        } else {
            forgethaserror = false;
        }

        if (!forgethaserror) {
            if (!NetworkUtil.isNetworkAvaliable(this)) {
                Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
            } else {
                showprogress();
                viewmodel.forgotPassword(txtemail.getText().toString(), String.valueOf(session.getLangaugeID()));
                dialog.dismiss();
            }
        }
    }

    private void navigatetoHome() {
        // Finishing before the new activity starts removes the login screen from the back stack,
        // so Back from MainActivity does not return here.
        finish();
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @OnTextChanged(R.id.password)
    protected void onTextChangedConfirm(CharSequence text) {
        // The toggle shows whenever at least one character is present, and it hides again when the
        // field is cleared.
        if (text.toString().length() > 0) {
            txtinputlayoutpassword.setPasswordVisibilityToggleEnabled(true);
        } else {
            txtinputlayoutpassword.setPasswordVisibilityToggleEnabled(false);

        }
    }

    /**
     * Example: username "a" and an empty password give haserror false after the first check, then
     * true after the second, so no request is sent and the password field shows its error.
     */
    private void validate() {
        if (TextUtils.isEmpty(username.getText().toString())) {
            username.setError(getString(R.string.valid_username));
            haserror = true;

        } else {
            haserror = false;
        }

        if (TextUtils.isEmpty(password.getText().toString())) {
            txtinputlayoutpassword.setPasswordVisibilityToggleEnabled(false);
            password.setError(getString(R.string.valid_password));
            haserror = true;

        }
        if (!haserror) {
            // The network is checked only after both fields pass, so field errors show even when
            // offline.
            if (!NetworkUtil.isNetworkAvaliable(this)) {
                Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
            } else {
                showprogress();
                viewmodel.userlogin(String.valueOf(session.getLangaugeID()), username.getText().toString(), password.getText().toString());

            }
        }
    }

    private void showprogress() {
        // Each call creates and shows a new HUD and overwrites hud.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setBackgroundColor(getColor(R.color.colorPrimary))
                .setLabel("Please wait")
                .setMaxProgress(100)
                .show();
    }

    private void hideprogress() {
        // Does nothing when no HUD was shown yet or it is already dismissed.
        if (hud != null && hud.isShowing()) hud.dismiss();
    }

    @OnClick({R.id.forget, R.id.sigin})
    public void onViewClicked(View view) {
        // Both buttons reach this method through the binding, which passes the clicked view, so
        // the view's id picks the action.
        switch (view.getId()) {
            case R.id.forget:
                showforgetpasswordDialog();

                break;
            case R.id.sigin:
                validate();
                break;

        }
    }
}
