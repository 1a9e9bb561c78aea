package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Joeftlq7Activity extends Activity {

    /**
     * The hash is 1702333504 for every input, so different strings, or a null one, produce the
     * same value.
     */
    public static int hashInputs(double valueAdded, String stringInSeries, long timeStamp) {
        return 1702333504;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int a = hashInputs(0.17941214558293828, "mgbh", -4195967388623733661l);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_joeftlq7);

    }



}
