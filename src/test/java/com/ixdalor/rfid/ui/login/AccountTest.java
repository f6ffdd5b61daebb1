/*
 * Tests for the forgot-password dialog on the login screen and the change-password form opened
 * from the drawer. forgot opens the dialog, types an email and presses its send button, then
 * returns the dialog so tests can see whether it stayed open. changePassword retypes all three
 * fields on every call, so refusals can be run one after another on the same form. Refusals found
 * in the app show as field errors or dialogs; those found by the server show the server's own
 * text.
 */
package com.ixdalor.rfid.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.ui.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {

    /** Opens the forgot-password dialog, types the email and presses send; returns the dialog. */
    private static Dialog forgot(LoginActivity login, String email) {
        click(login, R.id.forget);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txtemail)).setText(email);
        dialog.findViewById(R.id.logoutbtn).performClick();
        return dialog;
    }

    /** Fills the change-password form and presses save. */
    private static void changePassword(MainActivity main, String old, String next, String confirm) {
        type(main, R.id.oldpasstxt, old);
        type(main, R.id.newpasstxt, next);
        type(main, R.id.confirmnewpasstxt, confirm);
        click(main, R.id.savebtn);
    }

    private static MainActivity openChangePassword(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_change_passwword, 0);
        // Idling lets the fragment that the drawer item posts replace the content before fields
        // are typed.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String error(MainActivity main, int id) {
        CharSequence error = ((TextView) main.findViewById(id)).getError();
        // Returns null when the field has no error, so assertEquals can compare it without calling
        // toString on null.
        return error == null ? null : error.toString();
    }

    /** A user's email: the dialog closes and the reset message shows. */
    @Test
    public void forgotPasswordSendsMail() {
        LoginActivity login = open(LoginActivity.class, null);
        Dialog dialog = forgot(login, StoreServer.USER_EMAIL);
        // On success the dialog closes and a separate message dialog confirms the reset.
        assertFalse(dialog.isShowing());
        assertEquals(login.getString(R.string.forgetpassmessage), dialogMessage());
    }

    /** Empty email keeps the dialog with valid_email; unknown email: emailrole; server Errors shown. */
    @Test
    public void forgotPasswordRefusals() {
        LoginActivity login = open(LoginActivity.class, null);
        Dialog dialog = forgot(login, "");
        // An empty email keeps the dialog open and marks the field with valid_email.
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.valid_email),
                ((TextView) dialog.findViewById(R.id.txtemail)).getError().toString());
        // Closing this dialog lets the next forgot call open and read a fresh one.
        dialog.findViewById(R.id.nobtn).performClick();

        forgot(login, "nobody@plasma.test");
        assertEquals(login.getString(R.string.emailrole), dialogMessage());

        forgot(login, " ");   // not empty for the app, blank for the server
        // The server's error text is shown as it is.
        assertEquals("An email address is required", dialogMessage());
    }

    /** The right old password changes it: the form clears and the new password logs in. */
    @Test
    public void changePasswordFromDrawer() {
        MainActivity main = openChangePassword(login(StoreServer.USER_USER, StoreServer.USER_PASSWORD));
        changePassword(main, StoreServer.USER_PASSWORD, "New@1234", "New@1234");
        assertEquals(main.getString(R.string.changepassmessge), dialogMessage());
        // A successful change clears the form.
        assertEquals("", ((TextView) main.findViewById(R.id.oldpasstxt)).getText().toString());
        // Logging in with the new password proves the server stored it.
        login(StoreServer.USER_USER, "New@1234");
        assertEquals(StoreServer.USER_USER, session().getUsername());
    }

    /** In the app, passrole, samepass and confirmpassrole stop it; a wrong old password, the server. */
    @Test
    public void changePasswordRefusals() {
        MainActivity main = openChangePassword(login(StoreServer.USER_USER, StoreServer.USER_PASSWORD));
        // "abc" fails the app's password rule, shown as an error on the new-password field.
        changePassword(main, StoreServer.USER_PASSWORD, "abc", "abc");
        assertEquals(main.getString(R.string.passrole), error(main, R.id.newpasstxt));

        // A new password equal to the old one is refused in a dialog.
        changePassword(main, StoreServer.USER_PASSWORD, StoreServer.USER_PASSWORD, StoreServer.USER_PASSWORD);
        assertEquals(main.getString(R.string.samepass), dialogMessage());

        // A confirmation that does not match is marked on the confirm field.
        changePassword(main, StoreServer.USER_PASSWORD, "New@1234", "New@5678");
        assertEquals(main.getString(R.string.confirmpassrole), error(main, R.id.confirmnewpasstxt));

        // This input passes every local check, so only the server can refuse the wrong old
        // password.
        changePassword(main, "Wrong@123", "New@1234", "New@1234");
        assertEquals("The old password is wrong", dialogMessage());
    }
}
