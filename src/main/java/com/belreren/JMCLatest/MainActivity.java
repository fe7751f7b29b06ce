/*
 * Fills the home list from the string resources in HOME_TITLES. A tap builds the matching
 * fragment, passes the entry's title as its "title" argument, and swaps it into the container on
 * the back stack while the list is hidden. A back-stack listener shows the list and the app name
 * again once the stack is empty. For the activity's whole life it also receives screen on and off
 * broadcasts, and it asks for the SMS permission when that permission is missing.
 */
package com.belreren.JMCLatest;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belreren.JMCLatest.fragments.HimsMapFragment;
import com.belreren.JMCLatest.fragments.WeatherForcastFragment;
import com.belreren.JMCLatest.fragments.WhoIsWhoNewFragment;
import com.belreren.JMCLatest.fragments.WhoisWhoFragment;
import com.belreren.JMCLatest.services.ScreenReceiver;

/**
 * Home screen: a list of the city's screens. Each entry opens its fragment in place of the list,
 * on the back stack, with the entry's title as the "title" argument.
 */
public class MainActivity extends FragmentActivity {

    /**
     * newScreen maps each index here to a fragment, so reordering this array needs the same change
     * in its switch.
     */
    static final int[] HOME_TITLES = {R.string.hoarding_map, R.string.weather, R.string.who_is_who, R.string.ward_list};

    ListView home_list;
    ScreenReceiver screenReceiver = new ScreenReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] titles = new String[HOME_TITLES.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(HOME_TITLES[i]);
        }
        home_list = (ListView) findViewById(R.id.home_list);
        home_list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        home_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fragment fragment = newScreen(position);
                Bundle bundle = new Bundle();
                // The same title also names the back-stack entry, because AddFragment uses it as
                // the tag.
                bundle.putString("title", titles[position]);
                fragment.setArguments(bundle);
                AddFragment(fragment, titles[position]);
            }
        });

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The list returns only when the stack is empty; popping from one fragment back to
                // another leaves it hidden.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    home_list.setVisibility(View.VISIBLE);
                    setHeader(getString(R.string.app_name));
                }
            }
        });

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(screenReceiver, filter);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            // Asked again at each creation for as long as the permission stays denied.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 1);
        }
    }

    static Fragment newScreen(int position) {
        switch (position) {
            case 0:
                return new HimsMapFragment();
            case 1:
                return new WeatherForcastFragment();
            case 2:
                return new WhoIsWhoNewFragment();
            // Position 3, the ward list, and any other value land here, so every position yields a
            // fragment.
            default:
                return new WhoisWhoFragment();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    public void setHeader(String title) {
        setTitle(title);
    }

    public void AddFragment(Fragment fragment, String tag) {
        // Hidden so that only the fragment shows; the back-stack listener in onCreate makes it
        // visible again.
        home_list.setVisibility(View.GONE);
        // replace removes whatever fragment the container holds, and addToBackStack lets Back undo
        // that, returning to the previous fragment or to home.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
