/*
 * Tests for the recall-tested-plasma flow. Bags enter a requested list by typing, scanning or
 * RFID, and each row's recall button opens a check dialog. In that dialog the location codes are
 * scanned first and the bag itself last; only then does recall become enabled. Done leads to the
 * box editor, where freed places are refilled. scanAll checks the recall button after every code,
 * and save waits until all dialogs are closed because the editor re-reads the box after each save.
 */
package com.ixdalor.rfid.ui.recalltestedplasma;

import static com.ixdalor.rfid.server.StoreServer.BOX_BARCODE_PREFIX;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.R;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.ui.box.view.editbox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RecallTestedTest extends AppTest {
    /**
     * The first box created on the server gets this barcode.
     */
    private static final String BOX_1 = BOX_BARCODE_PREFIX + 1;

    /** A bag read by RFID leaves a box in a slot; Done opens the editor, which refills the box. */
    @Test
    public void recallFromBoxThenRefill() throws Exception {
        MainActivity main = loginAdmin();
        JsonObject box = value("api/Box/Add", boxBody("T")).getAsJsonObject();
        // Puts the box in slot 1 with the id and rowversion that Add returned.
        value("api/Box/AssignToSlot?slotId=1", "[{\"BoxId\":" + box.get("Id") + ",\"rowversion\":" + box.get("rowversion") + "}]");
        // With T1 already out, recalling T0 leaves 2 free places, which the editor shows later.
        recallOnServer("T1");
        click(main, R.id.recalltestedbtn);
        rfid("T0");
        RecyclerView bags = main.findViewById(R.id.requested_recycler_view);
        waitUntil(() -> bags.getAdapter().getItemCount() == 1);
        Dialog check = openCheck(bags);
        // txt1 is present for a box in a slot; a box without a slot has none, as recallChecks
        // shows.
        assertNotNull(check.findViewById(R.id.txt1));
        // The slot barcode and then the box barcode do not enable recall; scanning the bag itself
        // then does.
        scanAll(check, false, StoreServer.SLOT_A1_BARCODE, BOX_1);
        scanAll(check, true, "T0");
        check.findViewById(R.id.recallbtn).performClick();
        expect(R.string.successfullyopertaion);
        assertEquals("Recalled", text(row(bags, 0), R.id.recalledstatustxt));
        // A recalled bag no longer belongs to a box.
        assertTrue(value("api/BloodBag/Get?barcode=T0", null).getAsJsonObject().get("BoxId").isJsonNull());

        click(main, R.id.Donebtn);
        // Done first shows add_blasma, then opens the editor.
        expect(R.string.add_blasma);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof editbox);
        View boxRow = row(main.findViewById(R.id.requested_recycler_view), 0);
        assertEquals("Available space 2", text(boxRow, R.id.boxidtxt));
        boxRow.findViewById(R.id.recallbtn).performClick();
        waitUntil(() -> "2 of 24".equals(free(main)));
        // Empty list, empty field, duplicate, free space; the second save needs the box re-read.
        click(main, R.id.savebtn);
        // Saving with no bags listed is refused with boxrole4.
        expect(R.string.boxrole4);
        click(main, R.id.addbtn);
        assertEquals(main.getString(R.string.value_here), ((TextView) main.findViewById(R.id.scanidtxt)).getError());
        add(main, "N1");
        add(main, "N1");
        expect(R.string.alreadyexists);
        // Each save writes only the newly listed bags: N1 takes one of the 2 free places.
        save(main);
        assertEquals("1 of 24", free(main));
        add(main, "N2");
        add(main, "N3");
        // After N2 fills the last place, N3 is refused.
        expect(R.string.boxrole);
        save(main);
        assertEquals("0 of 24", free(main));
        // With the box full, the add button is disabled.
        assertFalse(main.findViewById(R.id.addbtn).isEnabled());
        assertEquals(0, value("api/Box/GetByBarcode?barcode=" + BOX_1, null).getAsJsonObject().get("AvailableSpace").getAsInt());
    }

    /** Unknown bag, duplicate; the no-slot dialog's steps and cancel; a stale recall; two scans at once leave no progress up. */
    @Test
    public void recallChecks() throws Exception {
        MainActivity main = loginAdmin();
        value("api/Box/Add", boxBody("A"));
        click(main, R.id.recalltestedbtn);
        add(main, "NOPE");
        assertEquals("Bag NOPE was not found", dialogMessage());
        add(main, "A0");
        RecyclerView bags = main.findViewById(R.id.requested_recycler_view);
        waitUntil(() -> bags.getAdapter().getItemCount() == 1);
        add(main, "A0");
        expect(R.string.alreadyexists);

        Dialog check = openCheck(bags);
        assertNull(check.findViewById(R.id.txt1));
        // Neither the bag scanned first, nor a wrong box, the right box or another bag, enables
        // recall.
        scanAll(check, false, "A0", "BOX-9", BOX_1, "A1");
        check.findViewById(R.id.nobtn).performClick();
        check = openCheck(bags);
        // After a cancel the sequence starts over: box first, then the bag.
        scanAll(check, false, "A0", BOX_1);
        scanAll(check, true, "A0");
        // Recalling A0 on the server first makes the app's recall stale, so it fails.
        recallOnServer("A0");
        check.findViewById(R.id.recallbtn).performClick();
        expect(R.string.failopertaion);
        click(main, R.id.Donebtn);
        // Done without any recalled bag is refused with leastone.
        expect(R.string.leastone);
        // Two unknown codes scanned together must leave no progress dialog showing once both
        // lookups finish.
        scan("NOPE", "GONE");
        waitUntil(() -> true);
        assertFalse(progressShown());
    }

    private static void expect(int message) {
        assertEquals(RuntimeEnvironment.getApplication().getString(message), dialogMessage());
    }

    private static void save(Activity a) {
        click(a, R.id.savebtn);
        expect(R.string.successfullyopertaion);
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static String free(Activity a) {
        return ((TextView) a.findViewById(R.id.avaliablebagstcxt)).getText().toString();
    }

    private static Dialog openCheck(RecyclerView bags) {
        row(bags, 0).findViewById(R.id.recallbtn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Scans each code into the check dialog; then its recall button must be enabled or not. */
    private static void scanAll(Dialog check, boolean enabled, String... codes) {
        for (String code : codes) {
            scan(code);
            assertEquals(code, enabled, check.findViewById(R.id.recallbtn).isEnabled());
        }
    }
}
