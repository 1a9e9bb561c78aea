/*
 * Share screen whose onCreate calls getShareLabel with fixed arguments, drops the label and
 * inflates its layout. Each helper returns a literal or does nothing, and none reads its
 * arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShareLabel(0.9574331F, true, 704349214816044250L, "mtq");
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_tsyoq0);
    }

    public static long getShareCount( String target, int type, long since, float weight ){
        return 6275888726982001432L;
    }

    /**
     * The prefix and upper flag are not applied, so the label is the same string on every call.
     */
    public static String getShareLabel( float scale, boolean upper, long id, String prefix ){
        return "lje";
    }

    public static int getShareMode( float scale, boolean silent ){
        return 1072980153;
    }

    /**
     * Returns true for any user type, limit or target, including a zero limit.
     */
    public static boolean isShareAllowed( int userType, int limit, String target ){
        return true;
    }

    /**
     * The body is empty, so nothing is reset for any id.
     */
    public static void resetShare( long id ){
    }

}
