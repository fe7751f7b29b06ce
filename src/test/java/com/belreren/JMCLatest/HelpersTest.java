/*
 * Checks two helpers under Robolectric. Utils stores a special mobile number that starts unset and
 * reads colours from resources. PondsListAdaptor lists eighteen lakes, and each row shows a name
 * and a picture and starts a map view intent for its location when tapped.
 */
package com.belreren.JMCLatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belreren.JMCLatest.adaptors.PondsListAdaptor;
import com.belreren.JMCLatest.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void specialMobileNumberIsKeptAndColoursAreLookedUp() {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh test application has no number stored, so the getter returns null before the
        // first set.
        assertNull(Utils.getSpecialMobileNumber(context));
        Utils.setSpecialMobileNumber(context, "9000000001");
        assertEquals("9000000001", Utils.getSpecialMobileNumber(context));
        assertEquals(0xFF1565C0, Utils.getColor(context, R.color.colorPrimary));
    }

    @Test
    public void lakesListShowsEachLakeAndAsksAMapAppForItsPin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = new ListView(activity);
        list.setAdapter(new PondsListAdaptor(activity));
        // Only the first and the last row, positions 0 and 17 of the 18, are checked in detail.
        assertEquals(18, list.getAdapter().getCount());

        String[] names = {"Hanumantal", "Shahi Talab"};
        int[] pictures = {R.mipmap.hanumantal, R.mipmap.shahi_talab};
        String[] pins = {"geo:0,0?q=23.181784,79.937276 (Hanumantal)", "geo:0,0?q=23.169367,79.896054 (Shahi Talab)"};
        int[] positions = {0, 17};
        for (int i = 0; i < positions.length; i++) {
            View row = list.getAdapter().getView(positions[i], null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            ImageView picture = row.findViewById(R.id.imageView);
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());

            // The click on the row itself starts the intent, which the shadow activity records
            // instead of launching.
            row.performClick();
            Intent pin = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, pin.getAction());
            assertEquals(pins[i], pin.getData().toString());
        }
    }
}
