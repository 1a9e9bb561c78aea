/*
 * Calls measureWeight with a fixed key, ignores the value, then sets a fixed layout on creation.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWeight("bgp");
        setContentView(R.layout.junk0_txaft0_tlrbnaxyqpnxxq53_activity_snyufj0);
    }

    /**
     * Returns one constant for any key, null included.
     */
    public static float measureWeight(String key) {
        return 0.07667053F;
    }}
