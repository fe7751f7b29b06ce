/*
 * Tests the hoarding map screen, home entry 0, against the files StubServer serves; setting the
 * stub.data property points the server at a temporary folder where files can be replaced or left
 * out. In tests the map fragment draws each marker as a TextView inside its view's first child,
 * and rows and markers read them from there. The tests cover the agency spinner's entries, how the
 * agency, legality and zone spinners narrow the markers, the HTML dialog a marker opens, and the
 * empty-list, failed-agency and server-error cases.
 */
package com.belreren.JMCLatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoardingMapTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void defaultData() {
        // Cleared after each test so the next one reads the default data.
        System.clearProperty("stub.data");
    }

    /** The stand-in map's marker rows. */
    private static ViewGroup rows(Fragment screen) {
        // Takes the child fragment in R.id.map and uses the first child of its view as the marker
        // rows.
        return (ViewGroup) ((ViewGroup) screen.getChildFragmentManager().findFragmentById(R.id.map).getView()).getChildAt(0);
    }

    private static List<String> markers(Fragment screen) {
        ViewGroup rows = rows(screen);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static void select(Fragment screen, int spinner, int position) {
        ((Spinner) screen.getView().findViewById(spinner)).setSelection(position);
        // Idling the main looper runs the selection listener, so the markers are refiltered before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agenciesAndMarkersShowAndSpinnersFilterThem() throws Exception {
        MainActivity activity = Screens.startApp();
        Fragment screen = Screens.open(activity, 0);
        // Returns once the progress dialog has closed, which happens after the screen's requests
        // are answered.
        Screens.awaitResponses();

        Spinner agencies = screen.getView().findViewById(R.id.spinner_agency_name);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < agencies.getAdapter().getCount(); i++) {
            names.add(((TextView) agencies.getAdapter().getView(i, null, agencies)).getText().toString());
        }
        // The first entry is a Select placeholder that sits ahead of the served agencies.
        assertEquals(Arrays.asList("Select", "Sun Ads", "City Boards"), names);
        assertEquals(Arrays.asList("Station Road", "Civic Centre", "Lake Gate"), markers(screen));

        // The filters combine, and position 0 in a spinner removes that spinner's filter. The
        // steps trace this: agency 1 leaves two markers, legality 1 leaves one, and zone 2 leaves
        // none. Resetting the agency then brings back the one marker the other two still allow.
        select(screen, R.id.spinner_agency_name, 1);
        assertEquals(Arrays.asList("Station Road", "Civic Centre"), markers(screen));
        select(screen, R.id.spinner_legal_ilegal, 1);
        assertEquals(Arrays.asList("Station Road"), markers(screen));
        select(screen, R.id.spinner_zone, 2);
        assertEquals(Arrays.asList(), markers(screen));
        select(screen, R.id.spinner_agency_name, 0);
        assertEquals(Arrays.asList("Lake Gate"), markers(screen));
        select(screen, R.id.spinner_legal_ilegal, 0);
        select(screen, R.id.spinner_zone, 1);
        assertEquals(Arrays.asList("Station Road", "Civic Centre"), markers(screen));
    }

    @Test
    public void tappingAMarkerShowsItsHtmlWithTheNewAddress() throws Exception {
        Fragment screen = Screens.open(Screens.startApp(), 0);
        Screens.awaitResponses();
        rows(screen).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String html = shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadData().data;
        assertEquals("<b>Station Road</b><img src=\"http://hoarding-portal.example/img/1.jpg\">", html);
    }

    @Test
    public void anEmptyHoardingListSaysSo() throws Exception {
        File folder = data.getRoot();
        // Both files hold empty JSON arrays, so the requests succeed but there is nothing to show.
        Files.write(new File(folder, "agencies.json").toPath(), "[]".getBytes());
        Files.write(new File(folder, "hordings.json").toPath(), "[]".getBytes());
        System.setProperty("stub.data", folder.getPath());

        Fragment screen = Screens.open(Screens.startApp(), 0);
        Screens.awaitResponses();
        assertEquals("No Hording List available", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), markers(screen));
    }

    @Test
    public void theTypeAndZoneFiltersWorkWhenTheAgencyListFailed() throws Exception {
        File folder = data.getRoot();
        // Only the hoarding file is copied, so the agency request fails while the markers still
        // load.
        Files.copy(new File("src/test/resources/stub-data/hordings.json").toPath(), new File(folder, "hordings.json").toPath());
        System.setProperty("stub.data", folder.getPath());

        Fragment screen = Screens.open(Screens.startApp(), 0);
        Screens.awaitResponses();
        select(screen, R.id.spinner_zone, 2);
        assertEquals(Arrays.asList("Lake Gate"), markers(screen));
    }

    @Test
    public void aServerErrorShowsItsToastAndClosesTheProgressDialog() throws Exception {
        // With an empty folder every request fails, and the failure must still dismiss the
        // progress dialog.
        System.setProperty("stub.data", data.getRoot().getPath());

        Screens.open(Screens.startApp(), 0);
        Screens.awaitResponses();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
