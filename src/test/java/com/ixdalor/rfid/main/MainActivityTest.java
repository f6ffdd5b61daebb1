/*
 * Robolectric tests for the main screen's navigation drawer and back button, each starting from an
 * admin login. drawer fires a menu item as if it were tapped, then idles the main looper. started
 * pops the next launched activity and returns its class name. switchLanguage chains three steps:
 * the current screen finishes, the fake server records the new language id for the admin, and the
 * restart intent is opened as a fresh MainActivity. languageToggles can therefore go to Arabic and
 * back on the instance each switch returns.
 */
package com.ixdalor.rfid.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.ui.login.view.LoginActivity;
import com.ixdalor.rfid.util.LocaleHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    /**
     * Idling the main looper runs whatever the menu selection posted, so callers can assert on
     * dialogs, fragments or finishing straight away.
     */
    private static void drawer(MainActivity main, int item) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when nothing was started, so a failing assertEquals reports null rather
        // than throwing on getComponent.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The restarted main screen after a language switch, once the server has the new language id. */
    private MainActivity switchLanguage(MainActivity main, String langId) {
        drawer(main, R.id.nav_changelanguage);
        assertTrue(main.isFinishing());
        // The language reaches the server asynchronously, so the test polls StoreServer before it
        // reads the restart intent.
        waitUntil(() -> langId.equals(server.languageOf(StoreServer.ADMIN_USER)));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Opening the restart intent makes later checks run on the recreated screen, not on the
        // one that is finishing.
        return open(MainActivity.class, restart);
    }

    /** The drawer's language item switches to Arabic and back, restarting and telling the server. */
    @Test
    public void languageToggles() {
        // Id "2" is the Arabic language and "1" is English, as the locale and session checks below
        // confirm.
        MainActivity arabic = switchLanguage(loginAdmin(), "2");
        assertEquals("ar", LocaleHelper.getLanguage(arabic));
        assertEquals("الرئيسية", arabic.getSupportActionBar().getTitle().toString());
        // The language item is labelled with the language it would switch to, so on the Arabic
        // screen it names English.
        assertEquals("الإنجليزية", ((NavigationView) arabic.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_changelanguage).getTitle().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());

        MainActivity english = switchLanguage(arabic, "1");
        assertEquals("en", LocaleHelper.getLanguage(english));
        // Besides the server, the local session must also hold the new id.
        assertEquals(1, session().getLangaugeID());
        assertEquals("Home", english.getSupportActionBar().getTitle().toString());
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
    }

    /** The drawer's logout dialog opens login. */
    @Test
    public void logoutOpensLogin() {
        MainActivity main = loginAdmin();
        drawer(main, R.id.nav_logout);
        assertEquals(main.getString(R.string.logout_message), dialogMessage());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    /** Back on Home asks to log out instead of leaving. */
    @Test
    public void backOnHomeAsksToLogOut() {
        MainActivity main = loginAdmin();
        main.onBackPressed();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        assertEquals(main.getString(R.string.logout_message),
                ((TextView) asked.findViewById(R.id.txttittle)).getText().toString());
        // The back press only raises the dialog; the activity stays open until the user answers.
        assertFalse(main.isFinishing());
    }

    /** A 401 on a screen's call (tokens revoked) closes the main screen and opens login. */
    @Test
    public void unauthorizedOpensLogin() {
        MainActivity main = loginAdmin();
        // After revocation the next authenticated call gets a 401.
        server.revokeTokens();
        drawer(main, R.id.nav_untested_store);
        // The 401 comes back from a network call, so the test polls until the screen finishes
        // instead of checking once.
        waitUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(main));
    }
}
