/*
 * Inflates a fixed layout on creation after a getShareText call whose result is dropped;
 * trackShare has an empty body and getShareText returns a constant.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page0Activity extends Activity {
public static void trackShare(long id, boolean public_,int from,int to){}
public static String getShareText(double ratio, boolean short_,String text,long id){return "qumt";}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // None of the four arguments affects the returned string.
        getShareText(0.7692097111736385, true, "sxqlj", -9032172233964689995l);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_wtvouuc0);
    }

}
