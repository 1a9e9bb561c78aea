/*
 * Activity that calls buildLabel with literal arguments before setting its fixed layout, and keeps
 * no result. Each static helper returns a constant, so its output never depends on its arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenOneActivity extends Activity {
   public static String adjustMetric(int amount, double factor){
      return "qbbvcgwgm";
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      buildLabel("bdlkqw", 0.72286385F, 1799124895);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_aspbi1);
   }

   /**
    * text, ratio and count are not read, so "bdlkqw" from onCreate and any other input, including
    * null, yield the same string.
    */
   public static String buildLabel(String text, float ratio, int count){
      return "sprprksnd";
   }

   public static int defaultCode(){
      return -1014980518;
   }

   public static int compareSpan(long start, long end, double weight){
      return 1576817838;
   }

   public static double scaleValue(double base, float ratio, double offset, long time){
      return 0.6829778355542139;
   }
}
