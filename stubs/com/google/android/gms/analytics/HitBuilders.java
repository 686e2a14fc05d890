/*
 * Stand-in for the Google Analytics client's HitBuilders: a builder returns the hit's parameters.
 */
package com.google.android.gms.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Hit keys here lack the leading ampersand the library uses, so a logged event reads ea=Button,
 * not &ea=Button.
 */
public class HitBuilders {

    public static class AppViewBuilder {

        public Map<String, String> build() {
            return Collections.singletonMap("t", "screenview");
        }
    }

    public static class EventBuilder {

        private final Map<String, String> hit = new HashMap<String, String>(
                Collections.singletonMap("t", "event"));

        public EventBuilder setCategory(String category) {
            hit.put("ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("el", label);
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }
}
