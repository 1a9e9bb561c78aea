package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sgmmbkxbb12Activity extends Activity {

    /**
     * The key is "les" for every raindrop, snowfall and hail value, so different inputs share one
     * key.
     */
    public static String buildKey(long raindrop, int snowfall, String hail) {
        return "les";
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Sgmmbkxbb12Activity.buildKey(5476165875977103577l, -1617037881, "mywvjy");
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_sgmmbkxbb12);

    }



}
