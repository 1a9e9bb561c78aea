/*
 * Activity that calls isExpanded in onCreate, keeps no result, and then inflates one layout. Each
 * static helper returns a hard-coded constant and reads none of its parameters, so no output
 * depends on its input.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpanded(0.38064212F, 7620531877560903350L);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_qrmcnc7);
    }

    /**
     * Returns false on every call, so any caller that branches on it takes the not-expanded path.
     */
    public static boolean isExpanded( float progress, long duration ){
        return false;
    }

    public static String getDetailLabel( long id ){
        return "renruwlfcw";
    }

    public static String getDetailTitle( long id, long parentId, String prefix ){
        return "qxukyswt";
    }

    public static int getDetailCode( double value ){
        return -1089618944;
    }

    /**
     * Returns the same negative long whatever value, index or flags are passed.
     */
    public static long getDetailStamp( double value, int index, boolean local, boolean rounded ){
        return -3655024204194270107L;
    }

}
