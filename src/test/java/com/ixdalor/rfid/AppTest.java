package com.ixdalor.rfid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.login.di.PostDH;
import com.ixdalor.rfid.ui.login.view.LoginActivity;
import com.ixdalor.rfid.ui.recalltestedplasma.di.RecalltestedDH;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.RecallUntestedDH;
import com.ixdalor.rfid.ui.storebox.di.StoreBoxDH;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.StoreUntestedDH;
import com.ixdalor.rfid.util.BarcodeScannerEngine;
import com.ixdalor.rfid.util.SessionManager;
import com.zebra.rfid.api3.RFIDReader;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app in Robolectric against a fresh replacement server per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StoreServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = StoreServer.start();
        System.setProperty("api.url", server.url());
        Locale.setDefault(Locale.ENGLISH);
        // The screen graphs are app-wide statics; each test's application builds its own.
        PostDH.destroyListComponent();
        BoxDH.destroyComponent();
        StoreBoxDH.destroyComponent();
        StoreUntestedDH.destroyComponent();
        RecalltestedDH.destroyComponent();
        RecallUntestedDH.destroyComponent();
    }

    @After
    public void stopServer() {
        // The events are shared statics: answers still on their way, and screens left open, would
        // reach the next test.
        waitUntil(() -> true);
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Starts an activity as Android does, with the given intent (null: a plain one). */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Lets the main looper run until the condition holds, as the app's calls come back, and no
     * call of the app's is still on its way (a screen may ask twice; a late answer resets it).
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            quiet = callsRunning() ? 0 : quiet + 1;
            if (quiet > 2 && condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The repositories' calls run on RxJava's io threads until their answers are handed on. */
    private static boolean callsRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler")
                    && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    protected static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Logs in through the login screen and opens the main screen it starts. */
    protected MainActivity login(String user, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sigin).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return open(MainActivity.class, next);
    }

    protected MainActivity loginAdmin() {
        return login(StoreServer.ADMIN_USER, StoreServer.ADMIN_PASSWORD);
    }

    /** The hardware scanner delivering scans, all of them before the app runs on. */
    protected static void scan(String... barcodes) {
        for (String barcode : barcodes) RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BarcodeScannerEngine.ACTION).putExtra(BarcodeScannerEngine.EXTRA_DATA, barcode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The RFID reader's trigger held while the tags are read. */
    protected static void rfid(String... tags) {
        RFIDReader reader = RFIDReader.attached();
        reader.trigger(true);
        for (String tag : tags) reader.tagRead(tag);
        reader.trigger(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a progress HUD (a shown dialog that is no message dialog) is still up. */
    protected static boolean progressShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.txttittle) == null);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the message dialog (logout_dialog layout) shown last, once it shows. */
    protected static String dialogMessage() {
        waitUntil(() -> messageDialog() != null);
        Dialog d = messageDialog();
        String text = ((TextView) d.findViewById(R.id.txttittle)).getText().toString();
        d.findViewById(R.id.logoutbtn).performClick();
        return text;
    }

    private static Dialog messageDialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txttittle) != null) found = d;
        }
        return found;
    }

    /** Types a barcode into the scan field and taps add. */
    protected static void add(Activity activity, String barcode) {
        type(activity, R.id.scanidtxt, barcode);
        click(activity, R.id.addbtn);
    }

    /** A row of a list, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The api/Box/Add body of a box of 24 new bags, prefix0 .. prefix23, in inventory 1. */
    protected static String boxBody(String prefix) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < 24; i++) codes.append(i == 0 ? "" : ",").append('"').append(prefix).append(i).append('"');
        return "{\"InventoryId\":1,\"Barcodes\":[" + codes + "]}";
    }

    /** Box n (barcode BOX-n) with the 24 new bags Pn-1 .. Pn-24. */
    protected JsonObject makeBox(int n, int inventoryId) throws Exception {
        StringBuilder codes = new StringBuilder();
        for (int i = 1; i <= StoreServer.BOX_CAPACITY; i++) codes.append(i > 1 ? "," : "").append("\"P").append(n).append('-').append(i).append('"');
        return value("api/Box/Add", "{\"InventoryId\":" + inventoryId + ",\"Barcodes\":[" + codes + "]}").getAsJsonObject();
    }

    /** Recalls a bag through the server, as another device would. */

    protected void recallOnServer(String barcode) throws Exception {
        JsonObject bag = value("api/BloodBag/Get?barcode=" + barcode, null).getAsJsonObject();
        value("api/BloodBag/Recall", "{\"Id\":" + bag.get("Id") + ",\"rowversion\":" + bag.get("rowversion") + "}");
    }

    /** The Value of a call to the server as the logged-in user; a body makes it a POST. */
    protected JsonElement value(String path, String body) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Authorization", session().getToken()).header("Content-Type", "application/json");
        if (body != null) r.POST(HttpRequest.BodyPublishers.ofString(body));
        String reply = HttpClient.newHttpClient().send(r.build(), HttpResponse.BodyHandlers.ofString()).body();
        return new JsonParser().parse(reply).getAsJsonObject().get("Value");
    }

    protected static boolean shown(View view) {
        return view != null && view.isShown();
    }
}
