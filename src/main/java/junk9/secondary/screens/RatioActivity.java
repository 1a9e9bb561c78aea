/*
 * Inflates a fixed layout on creation. computeRatio returns one constant float for any factor,
 * index or delta.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioActivity extends Activity {
    public static float computeRatio(boolean factor, double index, int delta) {
        return 0.96093434f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_edksv4);
    }
}
