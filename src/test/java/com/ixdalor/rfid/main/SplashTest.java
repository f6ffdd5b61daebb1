/*
 * Robolectric tests for the launcher Splash screen. startGranted opens Splash from the package's
 * launch intent and plays back a user granting network permissions under request code 20. It then
 * clears anything already started, so each test's next started activity is the one its own action
 * caused. The tests check the version label, the offline warning, and where each language button
 * leads. Each button stores a language id in the session: 1 for English, 2 for Arabic.
 */
package com.ixdalor.rfid.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.ui.login.view.LoginActivity;
import com.ixdalor.rfid.util.LocaleHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends AppTest {

    private Splash startGranted() {
        Application app = RuntimeEnvironment.getApplication();
        Splash splash = open(Splash.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Splash asks for the permissions; the user grants them.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The same code 20 is passed back to onRequestPermissionsResult, so Splash's handler
        // recognises the result as its own request.
        assertEquals(20, request.requestCode);
        // Pops any activity already queued, so later getNextStartedActivity calls see only what a
        // button click starts.
        shadowOf(splash).getNextStartedActivity();
        // Granting on the shadow application makes later permission checks pass, in addition to
        // the callback that reports the result.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        splash.onRequestPermissionsResult(20,
                new String[]{Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The condition is true at once, so this call is used only for whatever waiting or idling
        // waitUntil does before it checks.
        waitUntil(() -> true);
        return splash;
    }

    /** The launcher opens Splash on a built component, showing the version. */
    @Test
    public void startShowsVersion() {
        Splash splash = startGranted();
        assertNotNull(BaseApplication.getAppComponent());
        assertEquals("version 1.0", ((TextView) splash.findViewById(R.id.version)).getText().toString());
        // With a network present, no dialog may have been shown.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** With no network the Attention dialog shows once permissions are granted. */
    @Test
    public void offlineStartWarns() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the device looks offline to the app.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = startGranted();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.checkyournetwork),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** English saves language 1 and opens login. */
    @Test
    public void englishOpensLogin() {
        Splash splash = startGranted();
        click(splash, R.id.uslangbtn);
        // peek leaves the intent queued, so the next line can still pop and inspect it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, session().getLangaugeID());
        assertEquals("en", LocaleHelper.getLanguage(splash));
    }

    /** A user still logged in goes straight to the main screen. */
    @Test
    public void loggedInOpensMain() {
        // The login session is created before Splash starts, so the language choice leads to the
        // main screen instead of login.
        session().createLoginSession();
        Splash splash = startGranted();
        click(splash, R.id.uslangbtn);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Arabic saves language 2 and login shows Arabic texts. */
    @Test
    public void arabicOpensArabicLogin() {
        Splash splash = startGranted();
        click(splash, R.id.arlangbtn);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(2, session().getLangaugeID());
        LoginActivity login = open(LoginActivity.class, next);
        String signIn = ((TextView) login.findViewById(R.id.sigin)).getText().toString();
        // The pattern matches any character in the Arabic Unicode block U+0600 to U+06FF; the
        // message argument shows the actual text on failure.
        assertTrue(signIn, signIn.matches(".*[\\u0600-\\u06FF].*"));
    }
}
