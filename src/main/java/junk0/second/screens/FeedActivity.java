/*
 * Feed screen that calls getFeedIndex with fixed arguments before inflating its layout and keeps
 * no result. All five helpers return literal constants and read none of their parameters, so no
 * feed value varies with boost, id, page or seed.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFeedIndex(false, 0.33774775F, 6135095063055562342L);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_khsrlguv4);
    }

    public static double getFeedScore( float boost, double base ){
        return 0.5714397688957191;
    }

    /**
     * Returns a negative index for every input, which would be out of range for any list.
     */
    public static int getFeedIndex( boolean reversed, float position, long seed ){
        return -1908622633;
    }

    public static double getFeedWeight( long id, double factor, long time ){
        return 0.6456526643123282;
    }

    public static long getFeedStamp( double value, int page, float scale, int size ){
        return -592182023649343565L;
    }

    /**
     * A null prefix or suffix causes no error, because neither is read.
     */
    public static long getFeedKey( String prefix, float version, long id, String suffix ){
        return -401658942115215739L;
    }

}
