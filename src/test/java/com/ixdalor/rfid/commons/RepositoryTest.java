/*
 * One test builds a login repository and a box repository by hand from the graphs that PostDH and
 * BoxDH provide. It calls them against the test server and waits for the static LiveData events
 * each outcome sets. Each event is reset to null before its call, so waitUntil reacts only to the
 * new answer and not to one left by an earlier step. The token from the successful login drives
 * the box calls. The last step registers this test on the default EventBus to catch the 401 event.
 */
package com.ixdalor.rfid.commons;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.ixdalor.rfid.AppTest;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.remote.UnauthorizedEvent;
import com.ixdalor.rfid.server.StoreServer;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.box.di.component.BoxComponent;
import com.ixdalor.rfid.ui.box.model.BoxDataContract;
import com.ixdalor.rfid.ui.box.model.BoxRemoteData;
import com.ixdalor.rfid.ui.box.model.BoxRepository;
import com.ixdalor.rfid.ui.login.di.PostDH;
import com.ixdalor.rfid.ui.login.di.component.LoginComponent;
import com.ixdalor.rfid.ui.login.model.LoginDataContract;
import com.ixdalor.rfid.ui.login.model.LoginRemoteData;
import com.ixdalor.rfid.ui.login.model.LoginRepository;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/**
 * The data layer the screens rest on, through the app's own graphs: what the server answers
 * reaches the repositories' events.
 */
public class RepositoryTest extends AppTest {
    /**
     * Set by onUnauthorized only while the test is registered on the bus. It is read after the
     * failure event has arrived.
     */
    private UnauthorizedEvent unauthorized;

    @Subscribe
    public void onUnauthorized(UnauthorizedEvent event) {
        unauthorized = event;
    }

    @Test
    public void serverOutcomesReachTheirEvents() {
        LoginComponent loginGraph = PostDH.loginComponent();
        LoginDataContract.Repository login = new LoginRepository(
                new LoginRemoteData(loginGraph.postService()), loginGraph.scheduler(), new CompositeDisposable());

        // A refused login reaches the failure event.
        LoginDataContract.Repository.failurlogincallback.setValue(null);
        login.login("1", StoreServer.ADMIN_USER, "Wrong@123");
        // Only the arrival of a value is checked, not its content.
        waitUntil(() -> LoginDataContract.Repository.failurlogincallback.getValue() != null);

        // A server Errors list reaches the success event, for the screen to show.
        LoginDataContract.Repository.successlogincallback.setValue(null);
        login.login("1", StoreServer.ADMIN_USER, StoreServer.ADMIN_PASSWORD);
        waitUntil(() -> LoginDataContract.Repository.successlogincallback.getValue() != null);
        // The box repository takes the full Authorization value, so the bare token from the login
        // answer gets the Bearer prefix here.
        String token = "Bearer " + LoginDataContract.Repository.successlogincallback.getValue().getToken();
        BoxComponent boxGraph = BoxDH.storeComponent();
        BoxDataContract.Repository boxes = new BoxRepository(
                new BoxRemoteData(boxGraph.coreService()), boxGraph.scheduler(), new CompositeDisposable());
        BoxDataContract.Repository.getboxsucesscallback.setValue(null);
        // The server does not know this barcode. Its refusal still arrives on the success event,
        // carrying a non-empty Errors list, not on the failure event.
        boxes.getboxByBarcode("1", token, "NO-SUCH-BOX");
        waitUntil(() -> BoxDataContract.Repository.getboxsucesscallback.getValue() != null);
        Addboxreturned answer = BoxDataContract.Repository.getboxsucesscallback.getValue();
        assertFalse(answer.getErrors().isEmpty());
        assertNotNull(answer.getErrors().get(0).getErrorMessage());

        // A 401 posts UnauthorizedEvent and fails the call.
        EventBus.getDefault().register(this);
        // The finally block unregisters even when the wait times out or the assertion fails, so
        // this object gets no events from later tests.
        try {
            BoxDataContract.Repository.failurcallback.setValue(null);
            // The server rejects this token with 401.
            boxes.getlookup("1", "Bearer expired");
            waitUntil(() -> BoxDataContract.Repository.failurcallback.getValue() != null);
            // Identity is checked, so the event caught must be the shared instance and not just an
            // equal one.
            assertSame(UnauthorizedEvent.instance(), unauthorized);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
