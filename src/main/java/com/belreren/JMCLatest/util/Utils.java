/*
 * Small static helpers: a color lookup that picks an API by platform level, and a mobile number
 * kept in the default shared preferences under the key mobile.
 */
package com.belreren.JMCLatest.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;

public class Utils {

    public static final int getColor(Context context, int id) {
        // From API 23 the lookup goes through ContextCompat; older levels call Resources directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    public static void setSpecialMobileNumber(Context context, String mobile) {
        SharedPreferences manager = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = manager.edit();
        editor.putString("mobile", mobile);
        // apply writes to disk asynchronously, but the in-memory value is visible to
        // getSpecialMobileNumber at once.
        editor.apply();
    }

    public static String getSpecialMobileNumber(Context context) {
        SharedPreferences manager = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null until setSpecialMobileNumber has stored a value; ScreenReceiver then falls
        // back to its built-in number.
        return manager.getString("mobile", null);
    }
}
