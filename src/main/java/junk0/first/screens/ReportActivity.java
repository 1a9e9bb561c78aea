/*
 * Report screen that calls getReportCode once before inflating its layout and keeps no result. All
 * three helpers return literals and read no arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReportCode(0.2910534786698158);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_suaek0);
    }

    public static String getReportName( int index, boolean full ){
        return "sngugbgy";
    }

    /**
     * Returns false on every call, so a check on readiness through this method never sees true.
     */
    public static boolean isReportReady(){
        return false;
    }

    public static int getReportCode( double value ){
        return -788009394;
    }

}
