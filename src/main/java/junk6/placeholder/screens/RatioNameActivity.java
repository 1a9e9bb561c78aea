/*
 * Shows one screen, inflating the layout before calling nameForRatio, which returns one fixed
 * string for every ratio, including zero, negative or NaN values.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioNameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_qeoemevxq7);
        nameForRatio(0.9018474f);
    }

    public static String nameForRatio(float ratio) {
        return "fwwidhmooi";
    }
}
