/*
 * Builds one custom hit from a page name, event id, three string arguments and a property map,
 * then sends it through the default tracker of the UTAnalytics singleton.
 */
package com.elravo.replace;

import com.ut.mini.UTAnalytics;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;

import java.util.Map;

/**
 * User Tracker.
 *
 */
public class SdkUT {
    private static final String TAG = "UserTrackerImpl";


    public static void track(String pagename, int eventId, String arg1, String arg2, String arg3, Map<String, String> args) {
        UTOriginalCustomHitBuilder builder = new UTOriginalCustomHitBuilder(pagename, eventId, arg1, arg2, arg3, args);
        UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
    }
}
