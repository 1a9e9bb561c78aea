/*
 * Sets its layout on creation after calling quantize, which returns one fixed int for any input,
 * step, mode and seed; mixValue likewise returns a constant float for any ints.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wibvfmjr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quantize(0.10722000327650238, 0.9297129564052701, "gvvsclsh", -736012426);
          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_wibvfmjr1);

    }

    public static int quantize(double input, double step, String mode, int seed) {
        return -1448361723;
    }

    public static float mixValue(int first, int second, int seed) {
        return 0.5183334F;
    }

}
