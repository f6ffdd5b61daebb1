/*
 * Opens the app by showing the installed version name, asking for network-state and internet
 * permissions, and letting the user pick English or Arabic. Either language button applies the
 * locale, stores the choice in SessionManager and then hands off to SessionManager.checkLogin, but
 * only when a network is available. Otherwise an attention dialog asks the user to check the
 * network, the same dialog shown after permissions are granted with no network. The session is
 * created in onCreate, before any button can be clicked, and both click handlers rely on it.
 */
package com.ixdalor.rfid.main;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalor.rfid.R;
import com.ixdalor.rfid.util.LocaleHelper;
import com.ixdalor.rfid.util.NetworkUtil;
import com.ixdalor.rfid.util.SessionManager;
import com.ixdalor.rfid.util.ipermission.RuntimePermissionsActivity;

public class Splash extends RuntimePermissionsActivity {
    private static final int REQUEST_PERMISSIONS = 20;
    @BindView(R.id.arlangbtn)
    Button arlangbtn;
    @BindView(R.id.uslangbtn)
    Button uslangbtn;
    @BindView(R.id.version)
    TextView versiontxt;
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ButterKnife.bind(this);
        try {
            // Reads this app's own package info; if the lookup fails, the trace is printed and the
            // version text keeps its layout value.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionname = pInfo.versionName;
            versiontxt.setText("version " + versionname);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        super.requestAppPermissions(new
                        String[]{Manifest.permission.ACCESS_NETWORK_STATE
                        , Manifest.permission.INTERNET}, R.string.runtime_permissions_txt
                , REQUEST_PERMISSIONS);

        session = new SessionManager(Splash.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds a plain dialog with only a title and message and no buttons, and shows it at once.
     */
    private void ShowDialog(String messsage, String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
        builder.setMessage(messsage).setTitle(title);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        if (!NetworkUtil.isNetworkAvaliable(Splash.this)) {
            ShowDialog(getString(R.string.checkyournetwork), getString(R.string.Attention));

        }
    }

    @OnClick(R.id.uslangbtn)
    public void onChangeToENClicked() {
        updateViews("en");
        session.saveisChooseLang();
        // Language IDs are 1 for English and 2 for Arabic, each stored next to the matching
        // language code.
        session.saveLangaugeID(1);
        session.saveLangauge("en");
        Login();
    }

    @OnClick(R.id.arlangbtn)
    public void onChangeToARClicked() {
        updateViews("ar");
        session.saveisChooseLang();
        session.saveLangaugeID(2);
        session.saveLangauge("ar");
        Login();
    }

    private void updateViews(String languageCode) {
        LocaleHelper.setLocale(this, languageCode);
    }

    /**
     * Runs only after the language is saved, so the choice is kept even when the network check
     * fails and the dialog shows instead.
     */
    public void Login() {
        if (!NetworkUtil.isNetworkAvaliable(Splash.this)) {
            ShowDialog(getString(R.string.checkyournetwork), getString(R.string.Attention));
        } else {
            session.checkLogin();
        }
    }
}
