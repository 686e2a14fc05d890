/*
 * Stand-in for the Google Analytics client (play-services-analytics), which no registry here serves:
 * hits and activity reports go to the Android log in place of the network.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        Log.i(TAG, "start " + activity.getLocalClassName());
    }

    public void reportActivityStop(Activity activity) {
        Log.i(TAG, "stop " + activity.getLocalClassName());
    }
}
