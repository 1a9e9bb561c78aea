/*
 * Inflates a fixed layout and calls nothing else. Its three static helpers each return a constant
 * without reading their arguments.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PatternActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_kojibtwr3);
    }


    public static String buildPath(long totalMinutes) {
        return "bpofkchxtv";
    }

    /**
     * Reports no match for every input, since the body returns false directly.
     */
    public static boolean matchPattern(long timestamp, String eventTitle, boolean count, float ttl) {
        return false;
    }

    public static String describeValue(double mySourceList) {
        return "osnauc";
    }

}
