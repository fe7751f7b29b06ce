/*
 * Drives MainActivity through its home list, back navigation and screen-toggle receiver. One test
 * opens each home entry in turn and checks the fragment class, the title and the list's
 * visibility. Another destroys the activity while StubServer holds back the responses. The last
 * two send screen on and off broadcasts and read the SMS shadow to see when a help message is sent
 * and to which number.
 */
package com.belreren.JMCLatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.belreren.JMCLatest.fragments.HimsMapFragment;
import com.belreren.JMCLatest.fragments.WeatherForcastFragment;
import com.belreren.JMCLatest.fragments.WhoIsWhoNewFragment;
import com.belreren.JMCLatest.fragments.WhoisWhoFragment;
import com.belreren.JMCLatest.util.Utils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void defaultData() {
        System.clearProperty("stub.data");
        // Releases any held responses, so a failing test cannot leave StubServer blocked for the
        // next one.
        StubServer.release();
    }

    @Test
    public void homeListOpensEachScreenWithItsTitleAndBackReturnsHome() throws Exception {
        MainActivity activity = Screens.startApp();
        ListView homeList = activity.findViewById(R.id.home_list);
        String[] titles = {"Hoarding Map", "Weather", "Who is Who", "Ward List"};
        Class<?>[] screens = {HimsMapFragment.class, WeatherForcastFragment.class, WhoIsWhoNewFragment.class,
                WhoisWhoFragment.class};
        assertEquals(titles.length, homeList.getAdapter().getCount());

        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], homeList.getAdapter().getItem(i));
            Fragment screen = Screens.open(activity, i);
            Screens.awaitResponses();
            assertTrue(screens[i].isInstance(screen));
            assertEquals(titles[i], activity.getTitle().toString());
            assertEquals(View.GONE, homeList.getVisibility());

            // Back pops the single back-stack entry, so MainActivity's listener shows the list and
            // restores the app name.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, homeList.getVisibility());
            assertEquals("JMC", activity.getTitle().toString());
        }
    }

    @Test
    public void leavingAScreenBeforeItsRequestsFailCrashesNothingAndClosesItsDialog() throws Exception {
        // With an empty data folder, each request fails once it is released.
        System.setProperty("stub.data", data.getRoot().getPath());
        StubServer.start();
        for (int position = 0; position < 3; position++) {
            ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
            // Holding keeps the requests outstanding while the screen opens and the activity is
            // destroyed, so the failures arrive after teardown.
            StubServer.hold();
            Screens.open(app.get(), position);
            app.pause().stop().destroy();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing());
            }
            // Release lets the failures arrive; the sleep and the idle deliver their callbacks to
            // the destroyed screen, which must not throw.
            StubServer.release();
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wardListShowsTheTableUnderItsTitle() throws Exception {
        MainActivity activity = Screens.startApp();
        Fragment screen = Screens.open(activity, 3);
        assertEquals("Ward List", activity.getTitle().toString());
        String html = shadowOf((WebView) screen.getView().findViewById(R.id.webview)).getLastLoadData().data;
        // The ward table is loaded into the WebView as data, and the test reads it without waiting
        // for any responses.
        assertTrue(html.startsWith("<blockquote>\n<table border=\"1\" width=\"100%\">"));
    }

    private static void toggleScreen(int times) {
        Application application = RuntimeEnvironment.getApplication();
        for (int i = 0; i < times; i++) {
            // Alternates off and on, starting with off, so each pass counts as one toggle.
            application.sendBroadcast(new Intent(i % 2 == 0 ? Intent.ACTION_SCREEN_OFF : Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void threeScreenTogglesWithin4sSendTheHelpSms() throws Exception {
        MainActivity activity = Screens.startApp();
        assertEquals(Manifest.permission.SEND_SMS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);

        // Two toggles, a four-second pause, then two more: the pause keeps the groups apart, so
        // neither pair sends anything.
        toggleScreen(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        toggleScreen(2);
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // This toggle is the third since the pause, so the help text goes to the default number.
        toggleScreen(1);
        assertEquals("5550100000", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Please help me", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());

        // Once a special number is stored, it replaces the default as the destination.
        Utils.setSpecialMobileNumber(activity, "9000000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        toggleScreen(3);
        assertEquals("9000000001", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
    }

    @Test
    public void noHelpSmsWithoutThePermission() throws Exception {
        Screens.startApp();
        // Four toggles are more than the three needed, yet nothing is sent because the permission
        // was never granted.
        toggleScreen(4);
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }
}
