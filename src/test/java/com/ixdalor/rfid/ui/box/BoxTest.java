/*
 * Tests for the create-box screen, driven through helper calls that add bags by typing, barcode
 * scan and RFID read. The avaliablebagstcxt counter reads "free of 24": it falls as bags are added
 * and returns to 24 once a save clears the form. Results are checked against the fake server by
 * fetching the box by barcode. expect and text read the latest dialog message and the counter.
 */
package com.ixdalor.rfid.ui.box;

import static com.ixdalor.rfid.server.StoreServer.BOX_BARCODE_PREFIX;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.server.StoreServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BoxTest extends AppTest {

    /** An admin picks the second inventory, adds 24 bags typed, scanned and read by RFID, saves the box. */
    @Test
    public void createBox() throws Exception {
        MainActivity main = loginAdmin();
        click(main, R.id.createboxbtn);
        Spinner inventory = main.findViewById(R.id.inventoryspinner);
        waitUntil(() -> inventory.getAdapter() != null);
        assertTrue(inventory.isEnabled());
        inventory.setSelection(1);
        // Steps by 3 and adds one bag by each route per round: 8 rounds give P0 to P23, which is
        // 24 bags.
        for (int i = 0; i < 24; i += 3) {
            add(main, "P" + i);
            scan("P" + (i + 1));
            rfid("P" + (i + 2));
        }
        assertEquals("0 of 24", text(main));
        type(main, R.id.notestxt, "first");
        click(main, R.id.savebtn);
        expect(R.string.successfullyopertaion);
        // A successful save empties the list, so the counter is back to all 24 free.
        assertEquals("24 of 24", text(main));
        // The first box saved gets barcode BOX_BARCODE_PREFIX followed by 1.
        JsonObject box = value("api/Box/GetByBarcode?barcode=" + BOX_BARCODE_PREFIX + 1, null).getAsJsonObject();
        // Selection 1 in the spinner is the north inventory.
        assertEquals(StoreServer.INVENTORY_NORTH_ID, box.get("InventoryId").getAsInt());
        assertEquals(0, box.get("AvailableSpace").getAsInt());
        assertEquals("first", box.get("Notes").getAsString());
    }

    /** No choice for plain users; empty, duplicate, count, server refusal, removing a bag (tapped twice). */
    @Test
    public void createBoxChecks() throws Exception {
        MainActivity main = login(StoreServer.USER_USER, StoreServer.USER_PASSWORD);
        // Seeds box 1 on the server with bag OLD0, so the app accepts OLD0 locally and only the
        // server refuses it at save.
        value("api/Box/Add", boxBody("OLD"));
        click(main, R.id.createboxbtn);
        Spinner inventory = main.findViewById(R.id.inventoryspinner);
        waitUntil(() -> inventory.getAdapter() != null);
        // A plain user cannot pick the inventory.
        assertFalse(inventory.isEnabled());
        click(main, R.id.addbtn);
        assertEquals(main.getString(R.string.value_here), ((TextView) main.findViewById(R.id.scanidtxt)).getError());
        add(main, "OLD0");
        add(main, "OLD0");
        expect(R.string.alreadyexists);
        // OLD0 plus Q1 to Q22 is 23 bags, one short, so save is refused with boxrole3.
        for (int i = 1; i < 23; i++) add(main, "Q" + i);
        click(main, R.id.savebtn);
        expect(R.string.boxrole3);
        // Q23 makes 24; Q24 and then the scanned Q25 exceed the box and are refused with boxrole.
        add(main, "Q23");
        add(main, "Q24");
        expect(R.string.boxrole);
        scan("Q25");
        expect(R.string.boxrole);
        click(main, R.id.savebtn);
        // The server's refusal text is shown as it is.
        assertEquals("Bag OLD0 is already in box 1", dialogMessage());
        RecyclerView bags = main.findViewById(R.id.bags_recycler_view);
        View remove = row(bags, 0).findViewById(R.id.removebtn);
        remove.performClick();
        // A second tap on the same removed row must not remove another bag: 24 bags become 23,
        // leaving 1 free.
        remove.performClick();
        assertEquals("1 of 24", text(main));
        assertEquals(23, bags.getAdapter().getItemCount());
    }

    /** With the lookup failed there is no inventory to save against; save says so. */
    @Test
    public void saveWithoutLookupRefused() {
        MainActivity main = loginAdmin();
        // Stopping the server first makes the inventory lookup fail when the screen opens.
        server.stop();
        click(main, R.id.createboxbtn);
        // Takes the dialog raised by the failed lookup so the later expect sees the save's
        // message.
        dialogMessage();
        for (int i = 0; i < 24; i++) add(main, "P" + i);
        click(main, R.id.savebtn);
        expect(R.string.failopertaion);
    }

    private static void expect(int message) {
        assertEquals(RuntimeEnvironment.getApplication().getString(message), dialogMessage());
    }

    private static String text(Activity a) {
        return ((TextView) a.findViewById(R.id.avaliablebagstcxt)).getText().toString();
    }
}
