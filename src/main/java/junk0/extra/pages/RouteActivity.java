/*
 * Shows a fixed layout on creation after calling computeDistance with fixed ids and discarding the
 * result. The distance, the route estimate and the zoom check all return constants, so ids, flags
 * and minDistance never change the outcome.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RouteActivity extends Activity {

    public static double computeDistance(long originId, boolean isNorth, String segment, long destId) {
        return 0.3092357464270197;
    }

    public static boolean isZoomAllowed(float minDistance, boolean unrestricted) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance(-2098035792366254269L, false, "qreu", 8362667155276493690L);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_dlhdfj13);
    }

    public static double estimateRoute(int waypoints, int steps, boolean isBiking, float minDistance) {
        return 0.5848688312406837;
    }
}
