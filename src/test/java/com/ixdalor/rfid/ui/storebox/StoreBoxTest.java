/*
 * Drives the screen that stores boxes in a slot, opened from the home card, against the store
 * server. Each test makes two boxes on the server, scans a slot, lists boxes by scan or by typing,
 * and saves. boxesIn then reads back from the server which boxes sit in the slot. The second test
 * also covers refusals and a row removed before saving.
 */
package com.ixdalor.rfid.ui.storebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.server.StoreServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StoreBoxTest extends AppTest {

    /** The slot is scanned and shown, a scanned and a typed box listed, saved to the slot. */
    @Test
    public void storesBoxesInSlot() throws Exception {
        MainActivity main = loginAdmin();
        makeBox(1, StoreServer.INVENTORY_CENTRAL_ID);
        makeBox(2, StoreServer.INVENTORY_CENTRAL_ID);
        click(main, R.id.storetestedxbtn);
        TextView slot = main.findViewById(R.id.slottxt);
        RecyclerView list = main.findViewById(R.id.bags_recycler_view);

        scan(StoreServer.SLOT_A2_BARCODE);
        // The slot label shows the server's name for SLT-A2; the lookup is awaited rather than
        // read at once.
        waitUntil(() -> slot.getText().toString().equals("Slot A-2"));
        scan("BOX-1");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        type(main, R.id.scanidtxt, "BOX-2");
        click(main, R.id.addbtn);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("BOX-2", rowText(list, 1));

        click(main, R.id.savebtn);
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());
        assertEquals(0, list.getAdapter().getItemCount());
        // The server lists a slot's boxes in the order the boxes were made, not the order they
        // were saved.
        assertEquals(List.of("BOX-1", "BOX-2"), boxesIn(StoreServer.SLOT_A2_BARCODE));
    }

    /** Empty field, unknown slot and box (server errors), duplicate, a removed row not saved; two scans at once leave no progress up. */
    @Test
    public void refusalsAndRemovedRow() throws Exception {
        MainActivity main = loginAdmin();
        makeBox(1, StoreServer.INVENTORY_CENTRAL_ID);
        makeBox(2, StoreServer.INVENTORY_CENTRAL_ID);
        click(main, R.id.storetestedxbtn);
        TextView slot = main.findViewById(R.id.slottxt);
        TextView field = main.findViewById(R.id.scanidtxt);
        RecyclerView list = main.findViewById(R.id.bags_recycler_view);

        click(main, R.id.addbtn);
        // String.valueOf turns a missing error into "null", so the assertion fails instead of
        // throwing.
        assertEquals(main.getString(R.string.value_here), String.valueOf(field.getError()));
        scan("SLT-X");
        // An unknown slot gets the server's refusal, and the slot label keeps its prompt.
        assertEquals("Slot SLT-X was not found", dialogMessage());
        assertEquals(main.getString(R.string.scan_slot_first), slot.getText().toString());

        scan(StoreServer.SLOT_A1_BARCODE);
        waitUntil(() -> slot.getText().toString().equals("Slot A-1"));
        scan("BOX-1");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        scan("BOX-1");
        assertEquals(main.getString(R.string.alreadyexists), dialogMessage());
        scan("BOX-9");
        assertEquals("Box BOX-9 was not found", dialogMessage());
        scan("BOX-2");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        row(list, 0).findViewById(R.id.removebtn).performClick();
        // Idling the main looper applies the adapter's removal before row 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        // With BOX-1 removed, BOX-2 has moved up to position 0 and is the only box saved.
        assertEquals("BOX-2", rowText(list, 0));
        click(main, R.id.savebtn);
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());
        assertEquals(List.of("BOX-2"), boxesIn(StoreServer.SLOT_A1_BARCODE));
        scan("BOX-8", "BOX-9");
        waitUntil(() -> true);
        assertFalse(progressShown());
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.barcodetxt)).getText().toString();
    }

    private List<String> boxesIn(String slotBarcode) throws Exception {
        // The barcodes of the boxes in the slot, in the server's order.
        List<String> found = new ArrayList<>();
        for (JsonElement box : value("api/Slot/GetByBarcode?barcode=" + slotBarcode, null)
                .getAsJsonObject().get("Boxes").getAsJsonArray()) {
            found.add(box.getAsJsonObject().get("Barcode").getAsString());
        }
        return found;
    }
}
