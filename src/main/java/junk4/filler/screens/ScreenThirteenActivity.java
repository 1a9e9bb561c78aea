/*
 * Activity that calls readLimit, ignores its constant, then inflates a fixed layout. shouldRetry
 * returns true whatever attempts, delay or backoff are, even zero or negative. The other helpers
 * return constants or, in the case of adjustBrightness, do nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenThirteenActivity extends Activity {
   public static double estimateCost(String label, float rate, long amount, float factor){
      return 0.17380372618518491;
   }

   public static void adjustBrightness(float level){
   }

   public static int countItems(float size, String label, long limit, float factor){
      return 1394467837;
   }

   public static boolean shouldRetry(boolean force, int attempts, long delay, double backoff){
      return true;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      readLimit();
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_ccbra13);
   }

   public static int readLimit(){
      return -740562317;
   }
}
