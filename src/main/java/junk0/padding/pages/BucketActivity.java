/*
 * An Android screen that picks a bucket in onCreate and then sets its layout. Both helpers return
 * constants regardless of their inputs.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BucketActivity extends Activity {

    public static float weighTokens(String left, String right, String delimiter, long maxTokens) {
        return 0.08578116F;
    }

    /**
     * Neither the retry flag nor the signals value affects the chosen bucket.
     */
    public static int pickBucket(long signals, boolean retry) {
        return 1790425234;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(-2405084925476009154L, false);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_tvapee10);
    }
}
