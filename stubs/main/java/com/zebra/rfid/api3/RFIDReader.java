/*
 * Stand-in for the device's RFID reader (its SDK is not served). Written from what
 * com.ixdalor.rfid.util.RFIDHandler needs, not from the SDK: connect, start and stop an
 * inventory, collect the tags read, and report trigger presses. It is a device, not rebuilt:
 * attached, tagRead and trigger are the hardware's side, called by a test or a run.
 */
package com.zebra.rfid.api3;

import java.util.ArrayList;
import java.util.List;

public class RFIDReader {

    public interface Listener {
        /**
         * Tags are waiting; fetch them with getReadTags().
         */
        void onTagsRead();

        void onTrigger(boolean pressed);
    }

    /**
     * The reader connected last: the one the device's antenna and trigger drive.
     */
    private static RFIDReader attached;

    private final List<TagData> readTags = new ArrayList<>();
    private Listener listener;
    private boolean connected;
    private boolean inventoryRunning;

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized void connect() {
        connected = true;
        synchronized (RFIDReader.class) {
            attached = this;
        }
    }

    /**
     * Stops any inventory and forgets the listener.
     */
    public synchronized void disconnect() {
        connected = false;
        inventoryRunning = false;
        listener = null;
        synchronized (RFIDReader.class) {
            if (attached == this) {
                attached = null;
            }
        }
    }

    /**
     * Hardware side: the reader a screen holds now, or null.
     */
    public static synchronized RFIDReader attached() {
        return attached;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Tags are collected only while an inventory runs.
     */
    public synchronized void startInventory() {
        if (!connected) {
            throw new IllegalStateException("reader not connected");
        }
        inventoryRunning = true;
    }

    public synchronized void stopInventory() {
        inventoryRunning = false;
    }

    /**
     * The tags read since the last call, oldest first; empty when there are none.
     */
    public synchronized TagData[] getReadTags() {
        TagData[] tags = readTags.toArray(new TagData[0]);
        readTags.clear();
        return tags;
    }

    /**
     * Hardware side: the antenna read a tag. Ignored unless an inventory runs.
     */
    public void tagRead(String tagId) {
        Listener current;
        synchronized (this) {
            if (!inventoryRunning) {
                return;
            }
            readTags.add(new TagData(tagId));
            current = listener;
        }
        if (current != null) {
            current.onTagsRead();
        }
    }

    /**
     * Hardware side: the trigger was pressed or released.
     */
    public void trigger(boolean pressed) {
        Listener current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            current.onTrigger(pressed);
        }
    }
}
