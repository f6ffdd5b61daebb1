package com.ixdalor.rfid.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the chosen language code ("en" or "ar") in the "RFID" preferences under Key.Langauge, the
 * same entry SessionManager.saveLangauge writes, and applies it to a context's resources.
 */
public class LocaleHelper {

    private static final String PREF_NAME = "RFID";

    private LocaleHelper() {
    }

    /**
     * Applies the saved language, for attachBaseContext. Nothing is saved.
     */
    public static Context onAttach(Context context) {
        return updateResources(context, getLanguage(context));
    }

    /**
     * "en" when no language has been chosen yet.
     */
    public static String getLanguage(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String language = pref.getString(Key.Langauge.name(), null);
        return language == null || language.isEmpty() ? "en" : language;
    }

    /**
     * Saves the code and applies it to this context's resources. Screens already shown keep their
     * texts until they are created again.
     */
    public static Context setLocale(Context context, String language) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(Key.Langauge.name(), language)
                .commit();
        return updateResources(context, language);
    }

    /**
     * Changes the given context's resources in place and returns the same context. Locale also
     * sets the layout direction, so "ar" lays out right to left.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
