/*
 * Hosts the main screen: a toolbar, a navigation drawer and one content frame where each feature
 * screen is swapped in as a fragment. Drawer taps go through displaySelectedScreen, and callbacks
 * from the home and tested-recall fragments go through the goto* methods. Both routes lead to the
 * same show* methods, most of them behind a network check and one behind an admin check. Each
 * show* sets the toolbar title, replaces the frame's fragment and pushes it on the back stack,
 * while enableViews switches the toolbar between drawer mode (home) and back-arrow mode (other
 * screens), which onBackPressed reverts. Changing language restarts the activity, and an
 * unauthorized event from the event bus sends the user back to login.
 */
package com.ixdalor.rfid.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.commons.data.remote.UnauthorizedEvent;
import com.ixdalor.rfid.ui.box.view.BoxFragment;
import com.ixdalor.rfid.ui.box.view.PalletFragment;
import com.ixdalor.rfid.ui.box.view.PrintRfidFragment;
import com.ixdalor.rfid.ui.box.view.editbox;
import com.ixdalor.rfid.ui.box.view.editboxPrintingFrgament;
import com.ixdalor.rfid.ui.home.view.HomeFragment;
import com.ixdalor.rfid.ui.home.view.OnHeadlineSelectedListener;
import com.ixdalor.rfid.ui.login.di.PostDH;
import com.ixdalor.rfid.ui.login.view.ChangePasswordFragment;
import com.ixdalor.rfid.ui.login.view.LoginActivity;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModel;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;
import com.ixdalor.rfid.ui.recalltestedplasma.view.RecalltestedFragment;
import com.ixdalor.rfid.ui.recalluntestedplasma.view.RecalluntestedFragment;
import com.ixdalor.rfid.ui.storebox.view.StoreBoxFragment;
import com.ixdalor.rfid.ui.storeuntestedplasma.view.StoreUntestedFragment;
import com.ixdalor.rfid.util.LocaleHelper;
import com.ixdalor.rfid.util.NetworkUtil;
import com.ixdalor.rfid.util.SessionManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as both the drawer's item listener and the headline listener that fragments call, so both
 * routes reach one set of navigation methods.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, OnHeadlineSelectedListener {
    /**
     * Bound by ButterKnife.bind in onCreate, so these view fields stay null until that call and
     * must not be used earlier.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    /**
     * Public mutable box data kept on the activity instance: the numbers start at 0, boxbarcode
     * starts empty, and listobs and RowVersion start null; this class never reads or writes them
     * itself.
     */
    public List<Getboxlist.BoxValue> listobs;
    public Integer BoxID=0;
    public int avalaiblespace=0;
    public int capacity=0;
    public String boxbarcode="";
    public String RowVersion;
    /**
     * Text view in the drawer header that shows the session's username; it is looked up by hand
     * because it lives in the header view rather than in the activity layout.
     */
    TextView username;
    LoginViewModel viewmodel;
    ActionBarDrawerToggle toggle;
    /**
     * Filled by the login component's inject call in onCreate, which must run before session or
     * factory is used.
     */
    @Inject
    SessionManager session;

    @Inject
    LoginViewModelFactory factory;


    /**
     * Records whether the toolbar's back-arrow click listener is set, so repeated
     * enableViews(true) calls register it only once; it is reset whenever drawer mode is restored.
     */
    private boolean mToolBarNavigationListenerIsRegistered = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // setSupportActionBar on the next line needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Injection has to come before the view model line below, since that line reads factory,
        // and before the header text, which reads session.
        PostDH.loginComponent().inject(this);
        viewmodel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
        // The toggle ties the toolbar's hamburger icon to the drawer, and syncState sets the icon
        // to match the drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navView.setNavigationItemSelectedListener(this);
        // Passing null turns off the default tinting, so menu icons appear in their own colours.
        navView.setItemIconTintList(null);
        username = navView.getHeaderView(0).findViewById(R.id.txtUserName);
        username.setText(session.getUsername());
        Menu menu=navView.getMenu();
        // Some drawer titles are built by joining several strings, so they are set in code rather
        // than taken from the menu resource.
        UpdateMenuTittle();

        // The language item always names the other language, for example "en" shows the Arabic
        // label; any other code leaves the title unchanged.
        String language = LocaleHelper.getLanguage(this);
        if ("en".equals(language)) {
            menu.findItem(R.id.nav_changelanguage).setTitle(getString(R.string.arabic));
        } else if ("ar".equals(language)) {
            menu.findItem(R.id.nav_changelanguage).setTitle(getString(R.string.english));
        }


        // Starts on the home screen in drawer mode; home is the first back-stack entry, which
        // onBackPressed treats as the root.
        displaySelectedScreen(R.id.nav_Home,false);
    }

    /**
     * Maps a drawer item id to a screen; asboolean is not read. Every network screen shows an
     * error toast instead when there is no connection, and nav_tested_recall also needs an admin
     * session, with non-admins getting neither a screen nor a message here (unlike
     * gotorecalltested).
     */
    public void displaySelectedScreen(int itemId,Boolean asboolean) {

        switch (itemId) {
            case R.id.nav_Home:
                showHomeFragment(getString(R.string.home));
                enableViews(false);

                break;

            case R.id.nav_change_passwword:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    showChangepasswordFragment(getString(R.string.changepassword));
                    enableViews(true);
                }

                break;

            case R.id.nav_untested_store:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    showStoreuntestedFragment(getString(R.string.store)+" "+getString(R.string.un_tested_plasma));
                    enableViews(true);
                }

                break;

            case R.id.nav_untested_recall:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    showRecalluntestedFragment(getString(R.string.recall)+" "+getString(R.string.un_tested_plasma));
                    enableViews(true);
                }
                break;

            case R.id.nav_createbox:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    showBoxFragment(getString(R.string.boxes));
                    enableViews(true);
                }

                break;

            case R.id.nav_tested_recall:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    if(session.isAdmin()){
                        showRecalltestedFragment(getString(R.string.recall)+" "+getString(R.string.from)+" "+getString(R.string.frombox));
                        enableViews(true);
                    }
                }
                break;

            case R.id.nav_tested_store:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    showStoreBoxFragment(getString(R.string.storebox));
                    enableViews(true);
                }
                break;

            case R.id.nav_pallet:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    showPalletFragment(getString(R.string.pallet));
                    enableViews(true);
                }
                break;


            case R.id.print:
                if (!NetworkUtil.isNetworkAvaliable(this)) {
                    Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
                } else {
                    showprintfragment(getString(R.string.boxlist));
                    enableViews(true);
                }
                break;


            case R.id.nav_logout:
                showLogoutDialog();
                break;

            case R.id.nav_changelanguage:

                showLanguageDialog();
                break;
        }

        // Runs after every case, even one that only showed a toast or a dialog, so the drawer
        // always closes.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);


    }

    /**
     * Sets the composite titles by joining two or three localized strings with spaces, for example
     * store + " " + un_tested_plasma.
     */
    private void UpdateMenuTittle() {
        Menu menu=navView.getMenu();
        menu.findItem(R.id.nav_untested_store).setTitle(getString(R.string.store)+" "+getString(R.string.un_tested_plasma));
        menu.findItem(R.id.nav_untested_recall).setTitle(getString(R.string.recall)+" "+getString(R.string.un_tested_plasma));
        menu.findItem(R.id.nav_tested_recall).setTitle(getString(R.string.recall)+" "+getString(R.string.from)+" "+getString(R.string.frombox));
        menu.findItem(R.id.nav_createbox).setTitle(getString(R.string.boxes));
        menu.findItem(R.id.nav_tested_store).setTitle(getString(R.string.storebox));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true tells NavigationView to show the tapped item as selected.
        displaySelectedScreen(item.getItemId(),false);

        return true;
    }







    /**
     * Guarded because getSupportActionBar returns null when no toolbar has been set as the action
     * bar.
     */
    public void settittle(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
    }

    /**
     * true switches to back-arrow mode (drawer locked closed, up arrow tapping onBackPressed);
     * false restores drawer mode with the hamburger icon and removes the toolbar listener. The
     * drawer indicator and the home-as-up flag are always changed together so the toggle and the
     * action bar stay in step.
     */
    public void enableViews(boolean enable) {
        if (enable) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // To keep states of ActionBar and ActionBarDrawerToggle synchronized,
            // when you enable on one, you have to disable on the other.
            toggle.setDrawerIndicatorEnabled(false);
            // Remove hamburger
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // show back button

            if (!mToolBarNavigationListenerIsRegistered) {
                // The toolbar's navigation click is routed to onBackPressed, so the arrow follows
                // the same back logic as the system back button.
                toggle.setToolbarNavigationClickListener(view -> onBackPressed());
                mToolBarNavigationListenerIsRegistered = true;
            }

        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            toggle.setDrawerIndicatorEnabled(true);
            toggle.setToolbarNavigationClickListener(null);
            mToolBarNavigationListenerIsRegistered = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Inflates the main menu resource into the action bar's options menu.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Switches directly between the two languages without opening a dialog: "en" becomes "ar" with
     * language ID 2, and "ar" becomes "en" with ID 1. Any other code does nothing.
     */
    private void showLanguageDialog() {
        Menu menu = navView.getMenu();
        switch (LocaleHelper.getLanguage(this)) {
            case "en":
                menu.findItem(R.id.nav_changelanguage).setTitle(getString(R.string.arabic));
                session.saveisChooseLang();
                session.saveLangaugeID(2);
                session.saveLangauge("ar");
                updateViews("ar");
                break;
            case "ar":
                menu.findItem(R.id.nav_changelanguage).setTitle(getString(R.string.english));
                session.saveisChooseLang();
                session.saveLangaugeID(1);
                session.saveLangauge("en");
                updateViews("en");
                break;
        }
    }

    /**
     * Applies the new locale, then finishes and restarts the activity with its own intent so every
     * resource is reloaded in that language. After that it sends the saved language ID and token
     * through the view model.
     */
    private void updateViews(String languageCode) {

        LocaleHelper.setLocale(this, languageCode);
        Intent intent = getIntent();
        finish();
        startActivity(intent);
        viewmodel.ChangeLanguage(String.valueOf(session.getLangaugeID()), session.getToken());
    }


    /**
     * Hooks this activity up as the listener for the two fragment types whose buttons call the
     * goto* methods; other fragments are not wired.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            homeFragment.setOnHeadlineSelectedListener(this);

        }

        if (fragment instanceof RecalltestedFragment) {
            RecalltestedFragment recalltestedFragment = (RecalltestedFragment) fragment;
            recalltestedFragment.setOnHeadlineSelectedListener(this);

        }
    }

    /**
     * Adds home to the back stack with a null name, so a single entry on the stack means only home
     * is showing.
     */
    public void showHomeFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        HomeFragment homeFragment = new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);

        transaction.replace(R.id.content_frame, homeFragment);
        transaction.commit();
    }

    /**
     * Same pattern as home, but the fragment is pushed under a named back-stack entry.
     */
    public void showStoreuntestedFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        Fragment storeuntestedFragment = new StoreUntestedFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("StoreUntestedFragment");

        transaction.replace(R.id.content_frame, storeuntestedFragment);
        transaction.commit();
    }

    public void showRecalluntestedFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        RecalluntestedFragment recalluntestedFragment = new RecalluntestedFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("RecalluntestedFragment");
        transaction.replace(R.id.content_frame, recalluntestedFragment);

        transaction.commit();
    }


    public void showRecalltestedFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        RecalltestedFragment testedFragment = new RecalltestedFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("RecalltestedFragment");

        transaction.replace(R.id.content_frame, testedFragment);
        transaction.commit();
    }

    public void showBoxFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        BoxFragment boxFragment = new BoxFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("BoxFragment");

        transaction.replace(R.id.content_frame, boxFragment);
        transaction.commit();
    }

    public void showStoreBoxFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        StoreBoxFragment storeBoxFragment = new StoreBoxFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("StoreBoxFragment");

        transaction.replace(R.id.content_frame, storeBoxFragment);
        transaction.commit();
    }


    /**
     * Both edit screens push under the same back-stack name "editbox". These methods and the print
     * and change-password methods call enableViews(true) themselves, so a caller that calls it
     * again changes nothing.
     */
    public void showEdiBoxFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        editbox editbox = new editbox();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("editbox");
        transaction.replace(R.id.content_frame, editbox);
        transaction.commit();
        enableViews(true);
    }

    public void showEdiBox_noSoltFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        editboxPrintingFrgament editbox = new editboxPrintingFrgament();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("editbox");
        transaction.replace(R.id.content_frame, editbox);
        transaction.commit();
        enableViews(true);
    }

    public void showPalletFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        PalletFragment fragment = new PalletFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("PalletFragment");

        transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
        enableViews(true);
    }

    public void showprintfragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        PrintRfidFragment fragment = new PrintRfidFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("PrintRfidFragment");

        transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
        enableViews(true);
    }

    public void showChangepasswordFragment(String tittle) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tittle);
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("ChangePasswordFragment");

        transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
        enableViews(true);
    }

    /**
     * Cancelable, so back or a tap outside just closes the dialog. A transparent window background
     * lets the layout's own shape show instead of the default dialog frame.
     */
    public void showLogoutDialog() {
        Dialog logoDialog = new Dialog(this);
        logoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logoDialog.setCancelable(true);
        logoDialog.setContentView(R.layout.logout_dialog);
        logoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button logoutbtn = logoDialog.findViewById(R.id.logoutbtn);
        // Dismisses the dialog before finishing so its window does not outlive the activity, then
        // clears the session through logoutUser.
        logoutbtn.setOnClickListener(view -> {
            logoDialog.dismiss();
            finish();

            session.logoutUser();
        });
        logoDialog.show();

    }


    /**
     * Called from the home fragment: runs the same network check and screen as the drawer's store
     * item.
     */
    @Override
    public void gotostoreuntested() {
        if (!NetworkUtil.isNetworkAvaliable(this)) {
            Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
        } else {

            showStoreuntestedFragment(getString(R.string.store)+" "+getString(R.string.un_tested_plasma));
            enableViews(true);
        }
    }

    @Override
    public void gotorecalluntested() {
        if (!NetworkUtil.isNetworkAvaliable(this)) {
            Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
        } else {
            showRecalluntestedFragment(getString(R.string.recall)+" "+getString(R.string.un_tested_plasma));
            enableViews(true);
        }
    }

    /**
     * Checks the admin role before the network, so non-admins get the role message even when
     * offline.
     */
    @Override
    public void gotorecalltested() {
        if (session.isAdmin()) {
            if (!NetworkUtil.isNetworkAvaliable(this)) {
                Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
            } else {
                showRecalltestedFragment(getString(R.string.recall)+" "+getString(R.string.from)+" "+getString(R.string.frombox));
                enableViews(true);
            }
        } else {
            Toast.makeText(this, getString(R.string.adminrole), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void gotbox() {
        if (!NetworkUtil.isNetworkAvaliable(this)) {
            Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
        } else {
            showBoxFragment(getString(R.string.boxes));
            enableViews(true);
        }

    }

    @Override
    public void goStoretbox() {
        if (!NetworkUtil.isNetworkAvaliable(this)) {
            Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
        } else {
            showStoreBoxFragment(getString(R.string.storebox));
            enableViews(true);
        }

    }
    @Override
    public void gotopallet() {
        if (!NetworkUtil.isNetworkAvaliable(this)) {
            Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
        } else {
            showPalletFragment(getString(R.string.pallet));
            enableViews(true);
        }

    }

    @Override
    public void gotoprint() {
        if (!NetworkUtil.isNetworkAvaliable(this)) {
            Toast.makeText(this, getString(R.string.Network_eror), Toast.LENGTH_LONG).show();
        } else {
            showprintfragment(getString(R.string.boxlist));
            enableViews(true);
        }

    }

    /**
     * Order of checks: an open drawer is closed first. Otherwise the count of support back-stack
     * entries minus one is taken, so home alone (1 entry) gives 0 and brings up the logout dialog.
     * With 2 or more entries, and also with an empty stack (-1), drawer mode is restored, then the
     * platform fragment manager's stack is popped if it has entries; otherwise the title is set to
     * home and the superclass handles back.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {


            FragmentManager fragmentManager = getSupportFragmentManager();
            int fragmentCount = fragmentManager.getBackStackEntryCount() - 1;
            if (fragmentCount == 0) {
                showLogoutDialog();
            } else {

                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                toggle.setDrawerIndicatorEnabled(true);
                toggle.setToolbarNavigationClickListener(null);
                mToolBarNavigationListenerIsRegistered = false;
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                } else {
                    settittle(getString(R.string.home));
                    super.onBackPressed();
                }


            }
        }
    }
    /**
     * Public hook that lets other code switch the toolbar into back-arrow mode.
     */
    public  void  showback(){
        enableViews(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers in onStart and unregisters in onStop, so subscribers get events only while the
        // activity is visible; the calls must stay paired or EventBus will either report a
        // duplicate registration or keep a reference to a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Called by EventBus on any posted UnauthorizedEvent while registered; protected
     * handleUnauthorizedEvent lets subclasses change the reaction.
     */
    @Subscribe
    public final void onUnauthorizedEvent(final UnauthorizedEvent event) {
        handleUnauthorizedEvent();
    }

    protected void handleUnauthorizedEvent() {
        // Finishes this screen and opens the login activity; unlike logout, the session is not
        // cleared here.
        finish();
        startActivity(new Intent(this, LoginActivity.class));

    }


}
