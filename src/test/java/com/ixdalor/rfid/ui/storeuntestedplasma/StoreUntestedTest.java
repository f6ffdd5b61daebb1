/*
 * Drives the screen that stores untested plasma bags in a trolley drawer, against the store
 * server. openScreen logs in, opens the screen and waits until the first drawer of trolley 1 shows
 * its 10 free places. The tests then add bags by typing, scanning and RFID, exercise the screen's
 * own checks and free-space count, and after a save read the drawer back through Drawer/Get.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StoreUntestedTest extends AppTest {

    /** Bags typed, scanned and read by RFID are listed, the space counts down, and save stores them in the drawer. */
    @Test
    public void storesTypedAndScannedBags() throws Exception {
        Activity main = openScreen();
        // The seed has two trolleys, and trolley 1, selected first, has three drawers.
        assertEquals(2, ((Spinner) main.findViewById(R.id.trollyspinner)).getCount());
        assertEquals(3, ((Spinner) main.findViewById(R.id.drawerspinner)).getCount());
        type(main, R.id.scanidtxt, "BAG-1");
        click(main, R.id.addbtn);
        scan("BAG-2");
        rfid("BAG-3");
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.bags_recycler_view)).getAdapter().getItemCount());
        // The count is kept on the screen: 10 places less the 3 bags listed, before anything is
        // saved.
        assertEquals("7 of 10", space(main));

        click(main, R.id.savebtn);
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());
        // Waits until every dialog is closed before reading the drawer back.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        JsonObject drawer = value("api/Drawer/Get?id=1", null).getAsJsonObject();
        assertEquals(7, drawer.get("AvailableSpace").getAsInt());
        // The drawer's bags come back in the order the server made them, which follows the order
        // of the saved list.
        assertEquals("[\"BAG-1\",\"BAG-2\",\"BAG-3\"]", barcodes(drawer));
    }

    /** Empty field, nothing to save, duplicate, and no more bags than the free space. */
    @Test
    public void addChecks() {
        Activity main = openScreen();
        ((Spinner) main.findViewById(R.id.trollyspinner)).setSelection(1);   // trolley 2: drawers of 3
        waitUntil(() -> space(main).equals("3 of 3"));

        click(main, R.id.addbtn);
        assertEquals(main.getString(R.string.value_here),
                ((TextView) main.findViewById(R.id.scanidtxt)).getError().toString());
        click(main, R.id.savebtn);
        // Saving an empty list is refused on the screen with its own message.
        assertEquals(main.getString(R.string.boxrole4), dialogMessage());

        scan("A");
        scan("A");
        assertEquals(main.getString(R.string.alreadyexists), dialogMessage());
        scan("B");
        scan("C");
        assertEquals("0 of 3", space(main));
        scan("D");
        // With 0 of 3 places left, a fourth bag is refused and the list stays at 3.
        assertEquals(main.getString(R.string.plasmarole), dialogMessage());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.bags_recycler_view)).getAdapter().getItemCount());
    }

    /** The chosen drawer's free space shows; the server's refusal (bag stored elsewhere) is shown. */
    @Test
    public void serverErrorShown() throws Exception {
        Activity main = openScreen();
        JsonObject drawer3 = value("api/Drawer/Get?id=3", null).getAsJsonObject();
        value("api/Drawer/AddBags", "{\"DrawerId\":3,\"rowversion\":\"" + drawer3.get("rowversion").getAsString()
                + "\",\"Barcodes\":[\"BAG-1\",\"BAG-2\"]}");
        ((Spinner) main.findViewById(R.id.drawerspinner)).setSelection(2);
        // Drawer 3 now holds two bags, leaving 8 of its 10 places free; spinner index 2 is drawer
        // 3, trolley 1's third drawer.
        waitUntil(() -> space(main).equals("8 of 10"));

        type(main, R.id.scanidtxt, "BAG-1");
        click(main, R.id.addbtn);
        // The screen lets one bag into 8 free places, but the server refuses it because BAG-1 is
        // already in drawer 3, and that message is shown.
        click(main, R.id.savebtn);
        assertEquals("Bag BAG-1 is already stored", dialogMessage());
        // The refusal comes before any bag is placed, so drawer 3 is unchanged.
        assertEquals(8, value("api/Drawer/Get?id=3", null).getAsJsonObject().get("AvailableSpace").getAsInt());
    }

    /** Logs in, taps the home card, and waits for the first drawer of trolley 1 (10 free of 10). */
    private Activity openScreen() {
        Activity main = loginAdmin();
        click(main, R.id.storeuntestedbtn);
        waitUntil(() -> main.findViewById(R.id.avaliablebagstcxt) != null && space(main).equals("10 of 10"));
        return main;
    }

    private static String space(Activity main) {
        return ((TextView) main.findViewById(R.id.avaliablebagstcxt)).getText().toString();
    }

    private static String barcodes(JsonObject drawer) {
        JsonArray codes = new JsonArray();
        drawer.getAsJsonArray("BloodBags").forEach(b -> codes.add(b.getAsJsonObject().get("Barcode")));
        // Compact JSON text of the barcodes, so the list is compared as one string.
        return codes.toString();
    }
}
