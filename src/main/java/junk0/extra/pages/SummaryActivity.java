/*
 * Sets a fixed layout on creation after a call to logSummary, whose body is empty, so nothing is
 * recorded.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SummaryActivity extends Activity {

    public static void logSummary(double score, long visits) {
    }
    
    /**
     * Returns one constant score; the seconds, flag and label are not read.
     */
    public static float summaryScore(int totalSeconds, double score, boolean achievement, String scoreLabel) {
        return 0.2759899F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSummary(0.029053809553306165, -8271295183842211978L);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_xovsu12);
    }}
