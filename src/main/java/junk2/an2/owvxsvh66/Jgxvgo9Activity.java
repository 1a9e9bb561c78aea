package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jgxvgo9Activity extends Activity {

    public static long parseStamp(String lossesAndGains) {
        return 2143428749229352637l;
    }

    public static String describeId(long integer) {
        return "gphdysha";
    }

    public static long computeDeadline(String label, long unit, boolean is_open) {
        return -2242856923903952750l;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // computeDeadline returns -2242856923903952750 without doing arithmetic on unit, so the
        // large unit passed here cannot overflow.
        long value = Jgxvgo9Activity.computeDeadline("fllujbgdlo", 6230530811418263808l, true);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_jgxvgo9);

    }



}
