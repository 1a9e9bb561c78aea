/*
 * Help screen that calls getHelpTitle before inflating its layout and drops the returned string.
 * Each static helper returns a literal and ignores its arguments, so a given method gives the same
 * result on every call.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpTitle();
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_qhteom8);
    }

    public static String getHelpTitle(){
        return "iqgnih";
    }

    public static double scoreTopic( double weight, float boost, boolean exact ){
        return 0.6255593116021868;
    }

    /**
     * The limit is not applied, so the count is a fixed constant even when limit is zero or
     * negative.
     */
    public static int countMatches( int limit, double minScore, double maxScore, String query ){
        return 1141455120;
    }

    public static String getHelpSubtitle(){
        return "fijujjj";
    }

    /**
     * Returns a negative constant regardless of count, order or seed.
     */
    public static int rankEntries( int count, boolean ascending, long seed, boolean unique ){
        return -1851596034;
    }

}
