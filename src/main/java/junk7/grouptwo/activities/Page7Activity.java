/*
 * Calls getStatusCode and drops its constant result, then inflates a fixed layout on creation.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page7Activity extends Activity {
public static int getStatusCode(float scale, boolean strict){return -1124590080;}
public static long getTimeout(float delay,double factor){return 4088026446236733859l;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Neither scale nor strict changes the returned code.
        getStatusCode(0.5045394f, false);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_flfymiw7);
    }

}
