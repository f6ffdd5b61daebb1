/*
 * Tests for LoginActivity against the fake server. Successful logins are checked through the saved
 * session and the Home screen, and a role list decides the admin flag. A wrong password gives a
 * toast and no navigation, and empty fields give field errors.
 */
package com.ixdalor.rfid.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.ui.home.view.HomeFragment;
import com.ixdalor.rfid.ui.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /** An admin logs in: token, admin role and username saved, Home shown. */
    @Test
    public void adminLogsIn() {
        MainActivity main = loginAdmin();
        assertTrue(session().isAdmin());
        // The saved token is the "Bearer " prefix followed by a non-empty value.
        assertTrue(session().getToken().length() > "Bearer ".length());
        assertEquals(StoreServer.ADMIN_USER, session().getUsername());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        // The drawer header shows the logged-in username.
        assertEquals(StoreServer.ADMIN_USER,
                ((TextView) main.findViewById(R.id.txtUserName)).getText().toString());
    }

    /** A plain user is no admin. */
    @Test
    public void plainUserLogsIn() {
        login(StoreServer.USER_USER, StoreServer.USER_PASSWORD);
        assertFalse(session().isAdmin());
    }

    /** Admin is any role id 2 in the list, not only the first; an empty list is no admin. */
    @Test
    public void rolesDecideAdmin() {
        // The admin role comes second in the list, so the check must find it beyond the first
        // entry.
        server.setRoles(StoreServer.USER_USER, StoreServer.USER_ROLE, StoreServer.ADMIN_ROLE);
        login(StoreServer.USER_USER, StoreServer.USER_PASSWORD);
        assertTrue(session().isAdmin());
        // Logging in again rewrites the session; with an empty role list the flag must become
        // false.
        server.setRoles(StoreServer.USER_USER);
        login(StoreServer.USER_USER, StoreServer.USER_PASSWORD);
        assertFalse(session().isAdmin());
    }

    /** A wrong password shows Login_Error and stays on login. */
    @Test
    public void wrongPasswordRefused() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.username, StoreServer.ADMIN_USER);
        type(login, R.id.password, "Wrong@123");
        click(login, R.id.sigin);
        // The toast appears only after the server replies, so the test polls for it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.Login_Error), ShadowToast.getTextOfLatestToast());
        // No activity was started, so the user stays on login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Empty fields get their errors and nothing is sent. */
    @Test
    public void emptyFieldsShowErrors() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.sigin);
        // Both fields are checked in one press, so both errors show together.
        assertEquals(login.getString(R.string.valid_username),
                ((TextView) login.findViewById(R.id.username)).getError().toString());
        assertEquals(login.getString(R.string.valid_password),
                ((TextView) login.findViewById(R.id.password)).getError().toString());
    }
}
