/*
 * Tests for three box screens reached from the main screen: the pallet builder, the print list,
 * and the box editor opened from a print-list row. Boxes are seeded on the fake server with
 * makeBox, or through raw API calls with value, and are then driven through the UI by scans,
 * typing and clicks. The lists are RecyclerViews read through row and text. Results are checked
 * against the server through box, which fetches a box by barcode. Waits poll adapter counts
 * because each lookup reaches the screen asynchronously.
 */
package com.ixdalor.rfid.ui.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.server.StoreServer.PrintJob;
import com.ixdalor.rfid.server.StoreServer.PrintKind;
import com.ixdalor.rfid.ui.box.adapter.PrintAdapter;
import com.ixdalor.rfid.ui.box.view.editboxPrintingFrgament;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PalletPrintTest extends AppTest {

    /** Inventory and country chosen, a scanned and a typed box listed, notes, pallet saved. */
    @Test
    public void buildsPallet() throws Exception {
        MainActivity main = loginAdmin();
        // Two boxes seeded in the central inventory, with barcodes BOX-1 and BOX-2.
        makeBox(1, StoreServer.INVENTORY_CENTRAL_ID);
        makeBox(2, StoreServer.INVENTORY_CENTRAL_ID);
        click(main, R.id.palletbtn);
        Spinner inventory = main.findViewById(R.id.inventoryspinner), country = main.findViewById(R.id.countryspinner);
        RecyclerView list = main.findViewById(R.id.bags_recycler_view);
        // Both spinners are filled from the server; the test waits until each holds two entries
        // before it selects position 1.
        waitUntil(() -> inventory.getCount() == 2 && country.getCount() == 2);
        assertEquals("North Store", inventory.getItemAtPosition(1));
        assertEquals("Egypt", country.getItemAtPosition(1));
        inventory.setSelection(1);
        country.setSelection(1);

        scan("BOX-1");
        // A scanned box is looked up on the server before its row appears, so the count is polled.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        type(main, R.id.scanidtxt, "BOX-2");
        click(main, R.id.addbtn);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        type(main, R.id.notestxt, "to Cairo");
        click(main, R.id.savebtn);
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());
        // After a successful save, both the list and the notes field are cleared.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("", ((TextView) main.findViewById(R.id.notestxt)).getText().toString());
        // Both boxes end on pallet 1, the first pallet created.
        assertEquals(1, box("BOX-1").get("PalletId").getAsInt());
        assertEquals(1, box("BOX-2").get("PalletId").getAsInt());
    }

    /** Duplicate and unknown boxes refused; a box already on a pallet refused by the server. */
    @Test
    public void palletRefusals() throws Exception {
        MainActivity main = loginAdmin();
        makeBox(1, StoreServer.INVENTORY_CENTRAL_ID);
        click(main, R.id.palletbtn);
        RecyclerView list = main.findViewById(R.id.bags_recycler_view);
        waitUntil(() -> ((Spinner) main.findViewById(R.id.countryspinner)).getCount() == 2);

        scan("BOX-1");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // A second scan of a listed box is refused locally with alreadyexists.
        scan("BOX-1");
        assertEquals(main.getString(R.string.alreadyexists), dialogMessage());
        scan("BOX-9");
        assertEquals("Box BOX-9 was not found", dialogMessage());
        // Saves a one-box pallet, which puts BOX-1 on pallet 1.
        click(main, R.id.savebtn);
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());

        // The list is empty after the save, so BOX-1 can be listed again; only the server then
        // refuses it, and the row stays.
        scan("BOX-1");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(main, R.id.savebtn);
        assertEquals("Box 1 is already on pallet 1", dialogMessage());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Boxes listed with number, slot and bag count; plasma labels and the RFID label printed. */
    @Test
    public void listsAndPrintsBoxes() throws Exception {
        MainActivity main = loginAdmin();
        JsonObject first = makeBox(1, StoreServer.INVENTORY_NORTH_ID);
        makeBox(2, StoreServer.INVENTORY_CENTRAL_ID);
        // Puts box 1 in slot 1, shown as "Slot A-1", passing the box's id and rowversion as
        // returned by makeBox.
        value("api/Box/AssignToSlot?slotId=1",
                "[{\"BoxId\":" + first.get("Id") + ",\"rowversion\":" + first.get("rowversion") + "}]");
        // Taking P2-1 out leaves box 2 with 23 bags; only that non-full row shows the edit button.
        recallOnServer("P2-1");
        click(main, R.id.printbtn);
        RecyclerView list = main.findViewById(R.id.requested_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("Box 1", text(row(list, 0), R.id.boxnumber));
        assertEquals("Slot A-1", text(row(list, 0), R.id.locationtxt));
        assertEquals("Bags: 24", text(row(list, 0), R.id.noofbagstxt));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.editlbtn).getVisibility());
        assertEquals("Box 2", text(row(list, 1), R.id.boxnumber));
        // A box with no slot shows the bare "Slot" label.
        assertEquals("Slot", text(row(list, 1), R.id.locationtxt));
        assertEquals("Bags: 23", text(row(list, 1), R.id.noofbagstxt));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.editlbtn).getVisibility());

        row(list, 0).findViewById(R.id.printplasmalbtn).performClick();
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());
        row(list, 0).findViewById(R.id.pintrfidlbtn).performClick();
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());
        List<String> bags = new ArrayList<>();
        for (int i = 1; i <= StoreServer.BOX_CAPACITY; i++) bags.add("P1-" + i);
        // List equality checks both jobs and their order: the plasma job lists P1-1 up to
        // BOX_CAPACITY for box 1, and the RFID job carries only the box barcode.
        assertEquals(List.of(new PrintJob(PrintKind.PLASMA_LABELS, StoreServer.INVENTORY_NORTH_ID, bags),
                new PrintJob(PrintKind.RFID_LABEL, StoreServer.INVENTORY_NORTH_ID, List.of("BOX-1"))), server.printJobs());
    }

    /** Rows bound again to other boxes as the list scrolls read only their own box. */
    @Test
    public void scrolledRowsReadTheirOwnBox() throws Exception {
        MainActivity main = loginAdmin();
        for (int n = 1; n <= 12; n++) makeBox(n, StoreServer.INVENTORY_CENTRAL_ID);
        click(main, R.id.printbtn);
        RecyclerView list = main.findViewById(R.id.requested_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // A 300-pixel-high layout binds only a few rows, so scrolling far down makes the list
        // reuse holders for later positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.scrollBy(0, 100_000);
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(11);
        // Compares against the adapter's own data at position 11, which fails if a reused holder
        // still shows an earlier box.
        assertEquals("Box " + ((PrintAdapter) list.getAdapter()).getcurrentlst().get(11).getNumber(),
                text(last.itemView, R.id.boxnumber));
    }

    /** Edit opens the box editor, which adds typed and RFID-read bags up to the free space (empty, duplicate, full refused) and saves. */
    @Test
    public void editAddsBagsUpToFreeSpace() throws Exception {
        MainActivity main = loginAdmin();
        makeBox(1, StoreServer.INVENTORY_CENTRAL_ID);
        // Two recalls leave box 1 with 2 free places, which the editor shows as "2 of 24".
        recallOnServer("P1-1");
        recallOnServer("P1-2");
        click(main, R.id.printbtn);
        RecyclerView boxes = main.findViewById(R.id.requested_recycler_view);
        waitUntil(() -> boxes.getAdapter().getItemCount() == 1);
        row(boxes, 0).findViewById(R.id.editlbtn).performClick();
        // The editor fragment replaces the content frame asynchronously after the edit tap.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof editboxPrintingFrgament);
        TextView space = main.findViewById(R.id.avaliablebagstcxt);
        assertEquals("2 of 24", space.getText().toString());

        click(main, R.id.addbtn);
        assertEquals(main.getString(R.string.value_here), String.valueOf(((TextView) main.findViewById(R.id.scanidtxt)).getError()));
        add(main, "N-1");
        add(main, "N-1");
        assertEquals(main.getString(R.string.alreadyexists), dialogMessage());
        // N-1 and N-2 fill the two free places, so the typed N-3 is refused with boxrole.
        rfid("N-2");
        assertEquals("0 of 24", space.getText().toString());
        add(main, "N-3");
        assertEquals(main.getString(R.string.boxrole), dialogMessage());

        click(main, R.id.savebtn);
        assertEquals(main.getString(R.string.successfullyopertaion), dialogMessage());
        // The editor then reads the box again; its progress dialog closes when that lands.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The re-read box still shows 0 free.
        assertEquals("0 of 24", space.getText().toString());
        assertEquals(0, box("BOX-1").get("AvailableSpace").getAsInt());
        // The server's bag list must include the RFID-read N-2.
        assertTrue(box("BOX-1").get("BloodBags").toString().contains("\"N-2\""));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.bags_recycler_view)).getAdapter().getItemCount());
        // Once the box is full, the editor empties its list and disables save.
        assertFalse(main.findViewById(R.id.savebtn).isEnabled());
    }

    private JsonObject box(String barcode) throws Exception {
        return value("api/Box/GetByBarcode?barcode=" + barcode, null).getAsJsonObject();
    }
}
