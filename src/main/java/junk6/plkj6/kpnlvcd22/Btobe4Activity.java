/*
 * Shows one screen. onCreate inflates its layout and then calls openTrack with an id and a path
 * string. openTrack and stopTrack have empty bodies and playbackRatio returns a constant, so
 * nothing is opened, played or stopped.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Btobe4Activity extends Activity {
    public static void openTrack(int trackId, String path) {}
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_btobe4);
        openTrack(-1786103771, "wgmpdwmwsj");
    }
    public static double playbackRatio(long volume, boolean shuffle, int balance, boolean equalizer) { return 0.7600083823534486; }
    public static void stopTrack(String path) {}
}
