/*
 * Keeps the login flag, admin flag, token, user id and language settings in the private
 * SharedPreferences file "RFID", reading through pref and writing through one shared editor.
 * checkLogin and logoutUser also start LoginActivity or MainActivity from the context given at
 * construction. If getSharedPreferences throws, the constructor only logs it. pref and editor then
 * stay null, and later calls throw NullPointerException.
 */
package com.ixdalor.rfid.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.ui.login.view.LoginActivity;

import java.util.Arrays;

public class SessionManager {
    private static final String PREF_NAME = "RFID";
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;

    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String IS_Admin = "IsAdmin";



    public SessionManager(Context context) {
        this.context = context;

        try {
            pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            editor = pref.edit();

        } catch (Exception e) {
            Log.d("Session", "" + Arrays.toString(e.getStackTrace()));
        }
    }

    public void createLoginSession() {
        // commit writes to disk synchronously before returning.
        editor.putBoolean(IS_LOGIN, true);
        editor.commit();
    }

    public void createAdminSession(boolean isAdmin) {
        editor.putBoolean(IS_Admin, isAdmin);
        editor.commit();
    }

    /**
     * Opens the main screen for a logged-in user and the login screen for anyone else.
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. It fires after 10 ms.
     */
    public void checkLogin() {
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (!this.isLoggedIn()) {
                Intent i = new Intent(context, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK is required when context is not an Activity, since Android refuses to
                // start an activity from such a context without it.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                Intent i = new Intent(context, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }
        }, 10);
    }


    public void logoutUser() {
        // Only the login flag is cleared; token, user id, admin flag and language settings stay
        // stored.
        editor.putBoolean(IS_LOGIN, false);
        editor.commit();

        Intent i = new Intent(context, LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Reads false until createLoginSession has run.
     */
    private boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public boolean isAdmin() {
        // Reads false if createAdminSession was never called.
        return pref.getBoolean(IS_Admin, false);
    }

    public void saveToken(String value) {
        editor.putString(Key.Token.name(),value);
        editor.commit();
        editor.apply();
    }
    public String getToken() {
        // The prefix is always added, so with no saved token this returns "Bearer " alone.
        return "Bearer " + pref.getString(Key.Token.name(),"");
    }

    public void saveUsername(String value) {
        editor.putString(Key.USerID.name(),value);
        editor.commit();
        editor.apply();
    }
    public String getUsername() {
        // Returns an empty string when no user id has been saved.
        return  pref.getString(Key.USerID.name(),"");
    }

    public void saveLangauge(String value) {
        editor.putString(Key.Langauge.name(), value);
        editor.commit();
        editor.apply();
    }

    public void saveisChooseLang() {
        // Stores the flag as the int 1, not as a boolean.
        editor.putInt(Key.isChooseLang.name(), 1);
        editor.commit();
        editor.apply();
    }

    public void saveLangaugeID(int value){
        editor.putInt(Key.LangaugeID.name(), value);
        editor.commit();
        editor.apply();
    }
    public int getLangaugeID() {
        // Falls back to 1 when no language id has been saved.
        return  pref.getInt(Key.LangaugeID.name(),1);
    }
}
