/*
 * Creates the app-wide component once in onCreate and keeps it in a static field so any code can
 * reach it through getAppComponent.
 */
package com.ixdalor.rfid.main;

import android.app.Application;
import android.content.Context;

import com.ixdalor.rfid.commons.di.component.BaseComponent;
import com.ixdalor.rfid.commons.di.component.DaggerBaseComponent;
import com.ixdalor.rfid.commons.di.module.AppModule;
import com.ixdalor.rfid.util.LocaleHelper;

public class BaseApplication extends Application {

    /**
     * Stays null until onCreate has run, so getAppComponent returns null if called earlier.
     */
    private static BaseComponent appComponent;

    public static BaseComponent getAppComponent(){
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleHelper before the framework stores it, so its
        // locale setting applies to the whole application.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAppComponent();
    }

    private void initAppComponent(){
        // Only the AppModule is set; build() supplies a default NetworkModule.
        appComponent = DaggerBaseComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }
}
