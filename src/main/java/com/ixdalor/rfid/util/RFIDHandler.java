package com.ixdalor.rfid.util;

import android.app.Activity;

import com.zebra.rfid.api3.RFIDReader;
import com.zebra.rfid.api3.TagData;

/**
 * Connects to the device's RFID reader and passes its tags and trigger presses to one screen.
 * A screen starts it with its view (initRfID()) and ends it with onDestroy() when the view goes.
 */
public class RFIDHandler implements RFIDReader.Listener {

    /**
     * Both calls come on the reader's thread; the screens move to the UI thread themselves.
     */
    public interface ResponseHandlerInterface {
        void handleTagdata(TagData[] tagData);

        void handleTriggerPress(boolean pressed);
    }

    private RFIDReader reader;
    private ResponseHandlerInterface handler;

    /**
     * Connects to the reader. The activity is not kept: nothing here needs it.
     */
    public void onCreate(Activity activity, ResponseHandlerInterface handler) {
        this.handler = handler;
        reader = new RFIDReader();
        reader.setListener(this);
        reader.connect();
    }

    /**
     * Starts reading tags, usually on a trigger press. Does nothing before onCreate.
     */
    public void performInventory() {
        if (reader != null && reader.isConnected()) {
            reader.startInventory();
        }
    }

    public void stopInventory() {
        if (reader != null) {
            reader.stopInventory();
        }
    }

    /**
     * Disconnects from the reader; its tags and trigger no longer reach the screen.
     */
    public void onDestroy() {
        handler = null;
        if (reader != null) {
            reader.disconnect();
        }
    }

    @Override
    public void onTagsRead() {
        TagData[] tags = reader.getReadTags();
        if (handler != null && tags.length > 0) {
            handler.handleTagdata(tags);
        }
    }

    @Override
    public void onTrigger(boolean pressed) {
        if (handler != null) {
            handler.handleTriggerPress(pressed);
        }
    }
}
