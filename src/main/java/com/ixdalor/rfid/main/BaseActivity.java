package com.ixdalor.rfid.main;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdalor.rfid.util.LocaleHelper;

/**
 * Activities built on this one show the language saved by LocaleHelper.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
