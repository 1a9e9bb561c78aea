package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qungpvoxb13Activity extends Activity {

    public static double blendPair(double canada, double china) {
        return 0.9365058657429856;
    }

    public static int codeFromFlags(boolean winter, boolean laman) {
        return -511668034;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_qungpvoxb13);
        // blendPair does not average its inputs; it returns 0.9365058657429856 for these two
        // doubles or any others, and this call runs after setContentView.
        Qungpvoxb13Activity.blendPair(0.1851365466635443,0.903097700201315);

    }



}
