/*
 * Android activity that calls computeWeight and then inflates its layout. computeWeight reads none
 * of its three arguments and returns one fixed float.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Glfwmd3Activity extends Activity {

    public static float computeWeight(boolean sliderEnabled, float sliderTickColor, float ticksNumber) {
        return 0.018954337f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true,0.268125f,0.61104673f);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_glfwmd3);
    }
}
