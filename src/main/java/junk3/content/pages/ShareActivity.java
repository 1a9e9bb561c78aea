/*
 * An activity that reads shareCount, drops the value, and then inflates its layout.
 */
package junk3.content.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareCount();
        setContentView(R.layout.junk3_bkfogp5_drutusl104_activity_ucfgnriei2);
    }

    /**
     * Empty body: no argument is read and nothing is sent.
     */
    public static void shareSend(String value0, long value1, float value2, String value3) {
    }

    /**
     * A constant, not counted from any state.
     */
    public static int shareCount() {
        return 640595299;
    }
}
