/*
 * Stand-in for com.zebra.rfid.api3.TagData of the device's RFID reader SDK, which is not served.
 * Only what the app uses: the id of one tag read.
 */
package com.zebra.rfid.api3;

public class TagData {

    private final String tagId;

    public TagData(String tagId) {
        this.tagId = tagId;
    }

    public String getTagID() {
        return tagId;
    }
}
