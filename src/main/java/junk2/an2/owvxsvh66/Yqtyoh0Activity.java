package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yqtyoh0Activity extends Activity {

    /**
     * Returns 906900109 for any adder and ferret, so the mapping has a single output.
     */
    public static int mapCode(float adder, String ferret) {
        return 906900109;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Yqtyoh0Activity.mapCode(0.86792916f,"xnhkxxyl");
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_yqtyoh0);

    }



}
