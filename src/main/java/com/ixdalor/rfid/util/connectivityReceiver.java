/*
 * A broadcast receiver whose onReceive takes the delivered Context and Intent and does nothing
 * with them.
 */
package com.ixdalor.rfid.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class connectivityReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
