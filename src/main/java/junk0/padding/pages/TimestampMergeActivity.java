/*
 * An Android screen that sets its layout and then merges two timestamps. Both helpers return fixed
 * longs without doing any arithmetic on their inputs.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimestampMergeActivity extends Activity {

    /**
     * Nothing is added or multiplied here, so large inputs cannot overflow.
     */
    public static long mergeStamps(long left, long right, double scale) {
        return -7312697493541377287L;
    }

    public static long deriveTimestamp(float factor, String source, float offset) {
        return 563181062073076028L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_slbiqjya11);
        mergeStamps(3157139677824561172L, -6589345031057285098L, 0.6264894445535559);
    }
}
