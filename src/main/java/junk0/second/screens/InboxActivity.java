/*
 * Inbox screen that calls getInboxTime with a fixed offset, drops the result and inflates its
 * layout.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class InboxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInboxTime(0.2638181F);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_jpxxfm5);
    }

    /**
     * Returns one negative constant whatever folder, time, unread filter or threshold is passed.
     */
    public static long getInboxCount( int folder, long since, boolean unreadOnly, float threshold ){
        return -8336921054705127615L;
    }

    public static long getInboxTime( float offset ){
        return -7817117480752818016L;
    }

}
