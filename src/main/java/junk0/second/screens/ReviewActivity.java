/*
 * Review screen that calls getReviewTime before inflating its layout and keeps no value. The five
 * helpers share no state, and each returns a literal, so none reflects the query, rating, votes or
 * weight passed in.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReviewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReviewTime();
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_qfotsbum3);
    }

    /**
     * Returns a negative count whatever the filters are.
     */
    public static int getReviewCount( String query, boolean verified, boolean recent, long since ){
        return -804760265;
    }

    public static long getReviewTime(){
        return -1740034013373761390L;
    }

    public static long getReviewId( float rating, String title, long time, double weight ){
        return 1106748625277485996L;
    }

    public static float getReviewRating( float base, double weight, boolean rounded ){
        return 0.491418F;
    }

    /**
     * Votes and flags are not read, so the weight is fixed.
     */
    public static float getReviewWeight( boolean verified, boolean recent, float rating, int votes ){
        return 0.47782016F;
    }

}
