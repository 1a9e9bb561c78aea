package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wmrbu4Activity extends Activity {

    public static void warmUp() {
    }

    public static float readLevel() {
        return 0.594285f;
    }

    /**
     * Returns true for any connection argument, null included, without inspecting its contents.
     */
    public static boolean isNonEmpty(String connection) {
        return true;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Wmrbu4Activity.readLevel();
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_wmrbu4);

    }



}
