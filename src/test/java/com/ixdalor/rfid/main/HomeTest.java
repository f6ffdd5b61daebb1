/*
 * These tests drive MainActivity after a real login through the login screen. They check which
 * fragment fills content_frame, the action bar title, and whether the up arrow is on. CARDS,
 * ITEMS, SCREENS and title() line up by index, so entry i of each describes the same screen. The
 * tests come back to Home three ways: the toolbar up arrow, Back, and the drawer's Home item. The
 * last test empties the active network through the Robolectric ConnectivityManager shadow and
 * expects every card and item to be refused with a toast.
 */
package com.ixdalor.rfid.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.ui.box.view.BoxFragment;
import com.ixdalor.rfid.ui.box.view.PalletFragment;
import com.ixdalor.rfid.ui.box.view.PrintRfidFragment;
import com.ixdalor.rfid.ui.home.view.HomeFragment;
import com.ixdalor.rfid.ui.login.view.ChangePasswordFragment;
import com.ixdalor.rfid.ui.recalltestedplasma.view.RecalltestedFragment;
import com.ixdalor.rfid.ui.recalluntestedplasma.view.RecalluntestedFragment;
import com.ixdalor.rfid.ui.storebox.view.StoreBoxFragment;
import com.ixdalor.rfid.ui.storeuntestedplasma.view.StoreUntestedFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    // Each screen: home card, drawer item, fragment shown; titles follow in title().
    private static final int[] CARDS = {R.id.storeuntestedbtn, R.id.reacalluntestedbtn, R.id.createboxbtn,
            R.id.recalltestedbtn, R.id.storetestedxbtn, R.id.palletbtn, R.id.printbtn};
    /**
     * There are eight items against seven cards. The eighth item, change password, has no home
     * card, so the CARDS loop never reaches index 7.
     */
    private static final int[] ITEMS = {R.id.nav_untested_store, R.id.nav_untested_recall, R.id.nav_createbox,
            R.id.nav_tested_recall, R.id.nav_tested_store, R.id.nav_pallet, R.id.print, R.id.nav_change_passwword};
    /**
     * Eight entries, so both loops can index it.
     */
    private static final Class<?>[] SCREENS = {StoreUntestedFragment.class, RecalluntestedFragment.class,
            BoxFragment.class, RecalltestedFragment.class, StoreBoxFragment.class, PalletFragment.class,
            PrintRfidFragment.class, ChangePasswordFragment.class};

    /**
     * Titles are built from string resources, so they match whatever the strings hold. For
     * example, index 0 is store, a space, then un_tested_plasma, and index 3 is recall, from and
     * frombox joined by single spaces.
     */
    private static String title(MainActivity m, int i) {
        String untested = " " + m.getString(R.string.un_tested_plasma);
        return new String[]{m.getString(R.string.store) + untested, m.getString(R.string.recall) + untested,
                m.getString(R.string.boxes),
                m.getString(R.string.recall) + " " + m.getString(R.string.from) + " " + m.getString(R.string.frombox),
                m.getString(R.string.storebox), m.getString(R.string.pallet), m.getString(R.string.boxlist),
                m.getString(R.string.changepassword)}[i];
    }

    /**
     * The up arrow is read from the DISPLAY_HOME_AS_UP bit of the display options. The title
     * doubles as the assertion message, so a failure names its screen.
     */
    private static void assertScreen(MainActivity main, Class<?> screen, String title, boolean up) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(screen, shown.getClass());
        ActionBar bar = main.getSupportActionBar();
        assertEquals(title, bar.getTitle().toString());
        assertEquals(title, up, (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    private static void assertHome(MainActivity main) {
        // Home is the only screen expected without the up arrow.
        assertScreen(main, HomeFragment.class, main.getString(R.string.home), false);
    }

    /**
     * performIdentifierAction runs the item's handler as a tap would. waitUntil(() -> true) then
     * lets the main looper run until no io call has been seen for three rounds.
     */
    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        waitUntil(() -> true);
    }

    /**
     * The up arrow is the toolbar child ImageButton whose drawable is the navigation icon. Any
     * such button is clicked.
     */
    private static void upArrow(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        waitUntil(() -> true);
    }

    /** Every home card opens its screen with title and up arrow; the up arrow returns Home. */
    @Test
    public void cardsOpenTheirScreens() {
        // The admin user is needed because the recall-from-box card refuses a plain user, as the
        // last test shows.
        MainActivity main = loginAdmin();
        assertHome(main);
        for (int i = 0; i < CARDS.length; i++) {
            click(main, CARDS[i]);
            assertScreen(main, SCREENS[i], title(main, i), true);
            upArrow(main);
            assertHome(main);
        }
    }

    /** Every drawer item opens its screen with title and up arrow; Back returns Home. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = loginAdmin();
        drawer(main, R.id.nav_Home);
        assertHome(main);
        for (int i = 0; i < ITEMS.length; i++) {
            drawer(main, ITEMS[i]);
            assertScreen(main, SCREENS[i], title(main, i), true);
            // Back must take each drawer screen off and show Home again.
            main.onBackPressed();
            waitUntil(() -> true);
            assertHome(main);
        }
    }

    /** A plain user's "recall from box" card is refused (offline too); offline, nothing opens. */
    @Test
    public void plainUserAndOfflineStayHome() {
        MainActivity main = login(StoreServer.USER_USER, StoreServer.USER_PASSWORD);
        click(main, R.id.recalltestedbtn);
        // The refusal is the adminrole toast while online, and stays adminrole after the network
        // goes, so the role refusal wins over the network one.
        assertEquals(main.getString(R.string.adminrole), ShadowToast.getTextOfLatestToast());
        assertHome(main);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device reports no active network from here on.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int card : CARDS) {
            // The reset makes sure the latest toast was produced by this tap and was not left over
            // from an earlier one.
            ShadowToast.reset();
            click(main, card);
            // The recall-from-box card is the one card that keeps its role refusal offline. Every
            // other card gets Network_eror.
            assertEquals(main.getString(card == R.id.recalltestedbtn ? R.string.adminrole : R.string.Network_eror),
                    ShadowToast.getTextOfLatestToast());
            assertHome(main);
        }
        // Every drawer item, change password included, is refused offline with Network_eror.
        for (int item : ITEMS) {
            ShadowToast.reset();
            drawer(main, item);
            assertEquals(main.getString(R.string.Network_eror), ShadowToast.getTextOfLatestToast());
            assertHome(main);
        }
        // Exactly one back stack entry is expected after all the refused taps, so none of them
        // left a screen on the stack.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
