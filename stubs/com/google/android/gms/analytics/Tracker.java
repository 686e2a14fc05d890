/*
 * Stand-in for the Google Analytics client's Tracker: send logs the hit with the tracker's own fields.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final Map<String, String> fields = new TreeMap<String, String>();

    Tracker(String trackingId) {
        fields.put("tid", trackingId);
    }

    public void setScreenName(String screenName) {
        fields.put("cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<String, String>(fields);
        hit.putAll(params);
        Log.i(GoogleAnalytics.TAG, "hit " + hit);
    }
}
