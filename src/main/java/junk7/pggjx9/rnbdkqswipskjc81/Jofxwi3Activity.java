/*
 * Displays a layout after calling isFavoriteAdded, which is always false. readFavoriteCount
 * returns a fixed negative count and refreshFavorites does nothing, so the class keeps no
 * favourite state.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jofxwi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFavoriteAdded(0.6883287f, "dumms");
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_jofxwi3);
    }

    public static boolean isFavoriteAdded(float padding, String id) {
        return false;
    }

    public static int readFavoriteCount() {
        return -1234482126;
    }

    public static void refreshFavorites(long threshold, float weight) {
    }
}
