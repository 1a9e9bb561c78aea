/*
 * Inflates a fixed layout on creation, then calls getCacheKey and discards the result; recordView
 * is empty and the other static helpers return constants, so no view or cache state is kept.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page8Activity extends Activity {
public static int computePageIndex(float offset, String key){return -1985217771;}
public static void recordView(long time, String page){}
public static float getRowHeight(String name, long size, float scale){return 0.015985847f;}
public static long getCacheKey(float ratio, String prefix,long seed, float bias){return 6537242313440384378l;}
public static boolean isExpanded(float level, int count){return true;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_eihovwat8);
        // getCacheKey ignores ratio, prefix, seed and bias, so the same key comes back for any
        // input.
        getCacheKey(0.50069964f, "ywdwudy", -7006049934352700959l, 0.6358541f);
    }

}
