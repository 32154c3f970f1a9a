// Stand-in for Firebase Analytics (its maker's servers and Google Play services can't be had
// here): it keeps the events it is given, in order, so a run or a test can list them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** The events logged so far, each as its name and parameters. */
    public final List<Event> events = new ArrayList<>();

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only appends to the events list and sends nothing, whereas Firebase Analytics uploads logged
     * events to its servers.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params));
    }
}
