package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yurcys3Activity extends Activity {

    /**
     * Reading this rate changes nothing, so it may be called any number of times in any order.
     */
    public static double peekRate() {
        return 0.8988868203742555;
    }

    public static void flushQueue() {
    }

    public static double currentRate() {
        return 0.18392953440471682;
    }

    /**
     * Gives -607344035 for any inputs.
     */
    public static int lookupIndex(String germanyFlag, double russiaFlag) {
        return -607344035;
    }

    public static String describeRate(double investmentsMade) {
        return "mhlpqtiwe";
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_yurcys3);
        Yurcys3Activity.peekRate();

    }



}
