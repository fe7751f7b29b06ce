/*
 * Counts screen-off and screen-on broadcasts and sends a fixed help text by SMS when more than two
 * arrive before a 4-second reset clears the count. Both branches share the count field and follow
 * the same count, schedule-reset, then check steps. The recipient comes from
 * Utils.getSpecialMobileNumber, with a built-in number used when none is stored. The static
 * wasScreenOn flag records the last screen state seen.
 */
package com.belreren.JMCLatest.services;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.telephony.SmsManager;
import android.util.Log;

import com.belreren.JMCLatest.util.Utils;

public class ScreenReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance shares it; it starts true, turns false on screen-off and
     * true on screen-on.
     */
    public static boolean wasScreenOn = true;
    Handler handler;
    /**
     * Toggle counter used by both branches; for example off, on, off gives 1, 2, 3, and the third
     * event is the first to pass the count>2 check.
     */
    int count=0;


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("LOB","onReceive");
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            wasScreenOn = false;
            count++;
            // Each event posts its own reset, so the earliest pending reset clears the count 4
            // seconds after that event, even if later toggles followed it.
            handler = new Handler();
            // Reset the toggle counter after 4 seconds
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    count=0;
                }
            }, 4000);
            // More than two screen toggles in a short time send a help SMS
            if(count>2)
            {
                // Without SEND_SMS granted, no message is sent and the count stays as it is until
                // a reset runs.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.SEND_SMS)
                        == PackageManager.PERMISSION_GRANTED) {

                    // The special mobile number the user stored, else the built-in one
                    String mobile = Utils.getSpecialMobileNumber(context);
                    sendSMS(mobile != null ? mobile : "5550100000",
                            "Please help me");
                    // Clearing the count here means three more toggles are needed before another
                    // message goes out.
                    count=0;

                }
            }
            Log.e("LOB","wasScreenOn"+wasScreenOn);

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            wasScreenOn = true;
            count++;
            handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    count=0;
                }
            }, 4000);
        if(count>2)
        {

            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.SEND_SMS)
                    == PackageManager.PERMISSION_GRANTED) {

                String mobile = Utils.getSpecialMobileNumber(context);
                sendSMS(mobile != null ? mobile : "5550100000",
                        "Please help me");
                count=0;

            }

        }

        }

    }


    private void sendSMS(String phoneNumber, String message) {
        SmsManager sms = SmsManager.getDefault();
        sms.sendTextMessage(phoneNumber, null, message, null, null);
    }
}
