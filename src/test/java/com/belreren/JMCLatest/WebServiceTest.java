/*
 * Calls WebService directly against StubServer, which is started before each test. Login returns
 * the service's answer, or an error message when the server fails. The two record calls run on
 * their own threads, so receivedFor polls the server's log of received form fields for the
 * employee code. showErrorMessage is checked for the dialog it shows.
 */
package com.belreren.JMCLatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    @After
    public void defaultData() {
        // Only the login test sets the property, but clearing it after every test keeps StubServer
        // on its default data.
        System.clearProperty("stub.data");
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** The fields of the one call of that method made for this employee, waiting for its thread. */
    private static List<String> receivedFor(String method, String employee) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, about ten seconds in all, before failing.
        for (int i = 0; i < 500; i++) {
            for (List<String> fields : StubServer.received(method)) {
                // The employee code picks out this test's call from any others logged for the same
                // method.
                if (fields.contains("empcode=" + employee)) {
                    return fields;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + method + " for " + employee);
    }

    @Test
    public void loginAnswersTheServiceOrTheErrorsMessage() {
        assertEquals("true", WebService.login(RuntimeEnvironment.getApplication(), "officer1", "secret1"));
        assertEquals("false", WebService.login(RuntimeEnvironment.getApplication(), "officer1", "wrong"));

        System.setProperty("stub.data", data.getRoot().getPath());
        // An empty data folder makes the server answer with status 503, and login returns that as
        // text instead of throwing.
        assertEquals("HTTP request failed, HTTP status: 503",
                WebService.login(RuntimeEnvironment.getApplication(), "officer1", "secret1"));
    }

    @Test
    public void locationAndStayRecordsReachTheServiceInTheBackground() throws Exception {
        WebService.submitUserData(location(23.18, 79.93), "E41", "2026-12-16 10:00");
        // The expected list fixes the order of the fields and shows fixed phone and place values
        // next to the ones passed in.
        assertEquals(Arrays.asList("mobileno=9999999999", "lat=23.18", "logi=79.93",
                "creationdate=2026-12-16 10:00", "placename=bpl", "empcode=E41"), receivedFor("sendsmsnew", "E41"));

        WebService.StayData(location(23.2, 79.9), "E42", "300", "2026-12-16 10:05");
        assertEquals(Arrays.asList("elapsed_time=300", "lat=23.2", "logi=79.9", "timestamp=2026-12-16 10:05",
                "empcode=E42"), receivedFor("StayData", "E42"));
    }

    @Test
    public void showErrorMessagePromptsTheUser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the looper runs any work the call posts, so the dialog is showing before it is
        // read.
        new WebService(activity).showErrorMessage(activity);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Error while submitting data to server...", alert.getTitle().toString());
        assertEquals("Please try again later.", alert.getMessage().toString());
    }
}
