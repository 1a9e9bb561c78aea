/*
 * Calls a ranking method with two doubles and a long, discards the int it returns, and then sets a
 * fixed layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RankScoreActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        rankScore(0.40620518203011236, 0.7380082747860747, -1542294857391859216L);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_yeuwmk9);
    }


    public static int rankScore(double blockyTotal, double blockySum, long pixels) {
        return 1045554551;
    }

    /**
     * The result does not depend on mult or epsilon: any pair yields the same long.
     */
    public static long accumulateTotal(double mult, double epsilon) {
        return -8998782606929176135L;
    }

}
