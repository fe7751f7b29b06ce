package com.belreren.JMCLatest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric with the back-end stand-in and prints what it shows: the header
 * and the home list, then, with -Dscreen=N, the texts of home entry N's screen once it has loaded.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Screens.startApp();
        System.out.println("== " + activity.getTitle());
        ListView homeList = activity.findViewById(R.id.home_list);
        for (int i = 0; i < homeList.getAdapter().getCount(); i++) {
            System.out.println("  [" + i + "] " + homeList.getAdapter().getItem(i));
        }
        String screen = System.getProperty("screen");
        if (screen != null) {
            View view = Screens.open(activity, Integer.parseInt(screen)).getView();
            Screens.awaitResponses();
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            System.out.println("== " + activity.getTitle());
            print(view);
        }
    }
}
