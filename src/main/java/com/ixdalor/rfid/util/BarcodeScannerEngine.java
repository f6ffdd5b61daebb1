package com.ixdalor.rfid.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's hardware barcode scanner. Its scanner service sends each scan as a broadcast with
 * action ACTION and the scanned text in the string extra EXTRA_DATA. resume() starts listening,
 * pause() stops, release() drops the listeners. Scans and status changes reach the listeners on
 * the main thread.
 */
public class BarcodeScannerEngine {

    public static final String ACTION = "com.ixdalor.rfid.SCAN";
    public static final String EXTRA_DATA = "data";

    public static final String STATUS_RESUMED = "resumed";
    public static final String STATUS_PAUSED = "paused";

    public interface DataListener {
        void onData(String data);
    }

    public interface StatusListener {
        void onStatus(String status);
    }

    /**
     * The application context, so a registered receiver does not hold on to an activity.
     */
    private final Context context;
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    /**
     * Registered without a Handler, so onReceive runs on the main thread. A broadcast without the
     * extra is ignored.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String data = intent.getStringExtra(EXTRA_DATA);
            if (data == null) {
                return;
            }
            for (DataListener listener : dataListeners) {
                listener.onData(data);
            }
        }
    };

    public BarcodeScannerEngine(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    public void addDataListener(DataListener listener) {
        if (listener != null && !dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void addStatusListener(StatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    /**
     * Starts delivering scans. Calling it again while resumed does nothing. The scanner service is
     * another app, so the receiver is exported.
     */
    public void resume() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
        notifyStatus(STATUS_RESUMED);
    }

    /**
     * Stops delivering scans; scans sent meanwhile are lost. Does nothing when not resumed.
     */
    public void pause() {
        if (!registered) {
            return;
        }
        context.unregisterReceiver(receiver);
        registered = false;
        notifyStatus(STATUS_PAUSED);
    }

    /**
     * Stops listening without a status and forgets every listener. resume() works again
     * afterwards, but nothing is told until listeners are added back.
     */
    public void release() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
        dataListeners.clear();
        statusListeners.clear();
    }

    private void notifyStatus(String status) {
        for (StatusListener listener : statusListeners) {
            listener.onStatus(status);
        }
    }
}
