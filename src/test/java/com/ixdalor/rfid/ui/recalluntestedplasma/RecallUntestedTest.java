/*
 * Drives the screen for recalling untested plasma bags through its views and checks the results on
 * the store server. Each test starts with openScreen, which puts BAG-1 and BAG-2 in drawer 1 of
 * trolley 1 through the server API and opens the screen. lookUp then lists a bag's row,
 * openRecallDialog opens that row's dialog, and scans move the dialog through its trolley, drawer
 * and bag steps. Results are read both from the views (texts, step icon tints, button state) and
 * from the server's Drawer/Get reply.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.server.StoreServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecallUntestedTest extends AppTest {

    /** A stored bag is looked up and listed; trolley, drawer and bag scanned; the recall frees it. */
    @Test
    public void recallsStoredBag() throws Exception {
        Activity main = openScreen();
        View row = lookUp(main, "BAG-1");
        // The row shows the server's names for the bag, its drawer and its trolley; openScreen put
        // BAG-1 in drawer 1 of trolley 1.
        assertEquals("Plasma bag BAG-1", text(row, R.id.barcodetxtx));
        assertEquals("Drawer 1", text(row, R.id.draweridtxt));
        assertEquals("Trolley 1", text(row, R.id.trollyidtxt));

        Dialog dialog = openRecallDialog(row);
        scan(StoreServer.TROLLEY_1_BARCODE);
        scan(StoreServer.DRAWER_1_1_BARCODE);
        scan("BAG-1");
        dialog.findViewById(R.id.recallbtn).performClick();
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());

        // Position 0 is BAG-1's row, the only one listed; its view is read again now that the
        // recall has run.
        row = row(main, 0);
        assertTrue(shown(row.findViewById(R.id.recalledstatustxt)));
        assertFalse(shown(row.findViewById(R.id.recallbtn)));
        JsonObject drawer = value("api/Drawer/Get?id=1", null).getAsJsonObject();
        // The recall clears the bag's drawer on the server. Drawer 1 goes from 8 free places (10
        // less BAG-1 and BAG-2) to 9, with only BAG-2 left in it.
        assertEquals(StoreServer.TROLLEY_1_DRAWER_CAPACITY - 1, drawer.get("AvailableSpace").getAsInt());
        assertEquals("BAG-2", drawer.getAsJsonArray("BloodBags").get(0).getAsJsonObject().get("Barcode").getAsString());
        assertEquals(1, drawer.getAsJsonArray("BloodBags").size());
    }

    /** After a recall (trolley and drawer read by RFID), the next looked-up bag's row reads its labels once. */
    @Test
    public void rowAfterRecallReadsLabelsOnce() throws Exception {
        Activity main = openScreen();
        Dialog dialog = openRecallDialog(lookUp(main, "BAG-2"));
        // Here the trolley and drawer barcodes come by RFID rather than by scan; the bag is still
        // scanned.
        rfid(StoreServer.TROLLEY_1_BARCODE, StoreServer.DRAWER_1_1_BARCODE);
        scan("BAG-2");
        dialog.findViewById(R.id.recallbtn).performClick();
        dialogMessage();
        View row = lookUp(main, "BAG-1");
        // These are exact matches, so a label repeated in the text, or any other extra text, fails
        // the test.
        assertEquals("Trolley 1", text(row, R.id.trollyidtxt));
        assertEquals("Drawer 1", text(row, R.id.draweridtxt));
    }

    /** Empty field, a bag already listed, an unknown barcode (server error), a boxed bag; two scans at once leave no progress up. */
    @Test
    public void lookupRefusals() throws Exception {
        Activity main = openScreen();
        // Box/Add takes exactly BOX_CAPACITY barcodes, so BOXED is padded with X2 to X24, 24 in
        // all. This puts BOXED in a box before the screen is used.
        StringBuilder box = new StringBuilder("{\"InventoryId\":1,\"Barcodes\":[\"BOXED\"");
        for (int i = 2; i <= StoreServer.BOX_CAPACITY; i++) box.append(",\"X").append(i).append('"');
        value("api/Box/Add", box.append("]}").toString());

        click(main, R.id.addbtn);
        assertEquals(main.getString(R.string.value_here),
                ((TextView) main.findViewById(R.id.scanidtxt)).getError().toString());
        lookUp(main, "BAG-1");
        // BAG-1 is already a row from the lookUp above, so scanning it again is refused.
        scan("BAG-1");
        assertEquals(main.getString(R.string.alreadyexists), dialogMessage());
        scan("NOPE");
        // The server's own refusal text for an unknown bag is shown unchanged.
        assertEquals("Bag NOPE was not found", dialogMessage());
        scan("BOXED");
        // BOXED exists on the server but sits in a box, and the screen answers with its own
        // not-found message rather than a server one.
        assertEquals(main.getString(R.string.thisbarcodenotfound), dialogMessage());
        // None of the three refusals added a row.
        assertEquals(1, list(main).getAdapter().getItemCount());
        scan("NOPE", "GONE");
        waitUntil(() -> true);
        assertFalse(progressShown());
    }

    /** Scans must come trolley, drawer, bag; a wrong one marks its step missed; cancel keeps the bag. */
    @Test
    public void wrongScansMarkStepsMissed() throws Exception {
        Activity main = openScreen();
        Dialog dialog = openRecallDialog(lookUp(main, "BAG-1"));
        View recall = dialog.findViewById(R.id.recallbtn);
        int red = ContextCompat.getColor(main, R.color.redcolor), green = ContextCompat.getColor(main, R.color.greencolor);

        scan("BAG-1");
        // Scanning the bag before the trolley marks the first step, the trolley, as missed.
        assertEquals(red, tint(dialog, R.id.imgicon1));
        scan(StoreServer.TROLLEY_1_BARCODE);
        assertEquals(green, tint(dialog, R.id.imgicon1));
        // DRW-1-2 is drawer 2 of trolley 1, not the drawer holding BAG-1, so the drawer step turns
        // red.
        scan(StoreServer.DRAWER_1_2_BARCODE);
        assertEquals(red, tint(dialog, R.id.imgicon2));
        scan(StoreServer.DRAWER_1_1_BARCODE);
        assertEquals(green, tint(dialog, R.id.imgicon2));
        // BAG-2 is in the same drawer but is not this row's bag, so the bag step is missed and
        // recall stays disabled.
        scan("BAG-2");
        assertEquals(red, tint(dialog, R.id.imgicon3));
        assertFalse(recall.isEnabled());
        scan("BAG-1");
        assertEquals(green, tint(dialog, R.id.imgicon3));
        assertTrue(recall.isEnabled());

        dialog.findViewById(R.id.nobtn).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling sends nothing, so drawer 1 still holds both bags, with 8 of its 10 places
        // free.
        assertEquals(StoreServer.TROLLEY_1_DRAWER_CAPACITY - 2,
                value("api/Drawer/Get?id=1", null).getAsJsonObject().get("AvailableSpace").getAsInt());
    }

    /** Logs in, stores BAG-1 and BAG-2 in drawer 1 of trolley 1, and taps the home card. */
    private Activity openScreen() throws Exception {
        Activity main = loginAdmin();
        // Drawer/AddBags refuses a write whose rowversion is not the drawer's current one, so the
        // drawer is read first.
        String rowversion = value("api/Drawer/Get?id=1", null).getAsJsonObject().get("rowversion").getAsString();
        value("api/Drawer/AddBags", "{\"DrawerId\":1,\"rowversion\":\"" + rowversion + "\",\"Barcodes\":[\"BAG-1\",\"BAG-2\"]}");
        click(main, R.id.reacalluntestedbtn);
        waitUntil(() -> main.findViewById(R.id.requested_recycler_view) != null);
        return main;
    }

    /** Types a barcode, taps add, and returns its row once listed. */
    private View lookUp(Activity main, String barcode) {
        // The new row is expected at the old item count, that is, appended at the end. The wait
        // also needs its view holder, which exists only once the list has laid it out.
        int before = list(main).getAdapter().getItemCount();
        type(main, R.id.scanidtxt, barcode);
        click(main, R.id.addbtn);
        waitUntil(() -> list(main).getAdapter().getItemCount() > before && row(main, before) != null);
        return row(main, before);
    }

    private Dialog openRecallDialog(View row) {
        row.findViewById(R.id.recallbtn).performClick();
        // getLatestDialog gives the most recent dialog shown; the check on imgicon1 makes sure it
        // is the recall dialog with its step icons.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.imgicon1) != null);
        return dialog;
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.requested_recycler_view);
    }

    private static View row(Activity main, int position) {
        RecyclerView.ViewHolder holder = list(main).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static int tint(Dialog dialog, int id) {
        // The colour of a step's icon, read from its background tint.
        return ((ImageView) dialog.findViewById(id)).getBackgroundTintList().getDefaultColor();
    }
}
