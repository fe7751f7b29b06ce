/*
 * Opens the weather and who-is-who screens from the home list against StubServer data and reads
 * their views. Weather is checked for the current conditions and for one row per forecast day.
 * Who-is-who is checked for numbered titles, a per-entry icon, a picture that loads asynchronously
 * over its placeholder, and a tap that opens the entry's file in ViewImageFragment.
 */
package com.belreren.JMCLatest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belreren.JMCLatest.fragments.ViewImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void weatherShowsTheConditionsAndOneRowAForecastDay() throws Exception {
        Fragment screen = Screens.open(Screens.startApp(), 1);
        Screens.awaitResponses();
        View view = screen.getView();

        // These expected strings show the formatting: units and labels are added around the served
        // values.
        assertEquals("27°C", text(view, R.id.tv_temprature));
        assertEquals("Sunny", text(view, R.id.tv_text));
        assertEquals("WIND : 11.27 KM/H", text(view, R.id.tv_wind));
        assertEquals("HUMIDITY : 48%", text(view, R.id.tv_humidity));
        ListView days = view.findViewById(R.id.listview_weather);
        // Two forecast days are served, so the second row, index 1, is the one checked.
        assertEquals(2, days.getAdapter().getCount());
        View row = days.getAdapter().getView(1, null, days);
        assertEquals("Thu", text(row, R.id.tv_day));
        assertEquals("MIN : 11°C", text(row, R.id.tv_min));
        assertEquals("MAX : 27°C", text(row, R.id.tv_max));
    }

    @Test
    public void whoIsWhoNumbersItsRowsWithTheirIconsAndOpensTheTappedEntry() throws Exception {
        MainActivity activity = Screens.startApp();
        Fragment screen = Screens.open(activity, 2);
        Screens.awaitResponses();
        ListView list = screen.getView().findViewById(R.id.download_list);
        ListAdapter rows = list.getAdapter();

        // Each row's number, counted from 1, is put in front of the served title.
        String[] titles = {"1. Commissioner", "2. Zone Officers", "3. Mayor"};
        int[] icons = {R.mipmap.pdf_icon, R.mipmap.doc_icon, R.mipmap.loading_icon};
        // Kept after the loop so the last row's image view, the picture entry, can be watched.
        ImageView icon = null;
        for (int i = 0; i < titles.length; i++) {
            View row = rows.getView(i, null, list);
            assertEquals(titles[i], text(row, R.id.tv_title));
            icon = row.findViewById(R.id.imageView_form);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // The picture row shows the served files/mayor.jpg (12 x 8) once the image loader is done.
        ImageView picture = icon;
        // The loader swaps out the placeholder asynchronously, so this polls the looper until the
        // drawable changes.
        Screens.waitUntil(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.mipmap.loading_icon);
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(12, bitmap.getWidth());
        assertEquals(8, bitmap.getHeight());

        // Tapping the first entry pushes ViewImageFragment with the entry's title and file path as
        // its arguments.
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment file = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(ViewImageFragment.class, file.getClass());
        assertEquals("Commissioner", activity.getTitle().toString());
        WebView web = file.getView().findViewById(R.id.webview);
        // The loaded URL is the fixed base address followed by the entry's path.
        assertEquals("http://civic-portal.example/files/commissioner.pdf", shadowOf(web).getLastLoadedUrl());
    }
}
