package com.belreren.JMCLatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.belreren.JMCLatest.fragments.HimsMapFragment;
import com.belreren.JMCLatest.fragments.WeatherForcastFragment;
import com.belreren.JMCLatest.fragments.WhoIsWhoNewFragment;
import com.belreren.JMCLatest.fragments.WhoisWhoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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

            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, homeList.getVisibility());
            assertEquals("JMC", activity.getTitle().toString());
        }
    }
}
