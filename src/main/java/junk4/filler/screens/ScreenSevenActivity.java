/*
 * Activity that calls getOpacity, ignores the float, and then inflates a fixed layout. The four
 * static helpers each return a fixed value, so none of their parameters, including the String
 * label in computeAverage, affects any result.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenSevenActivity extends Activity {
   public static String buildFooter(String text, long time, boolean bold, boolean centered){
      return "jgnkb";
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getOpacity();
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_yopjgabau7);
   }

   public static double computeAverage(float weight, double total, String label, int count){
      return 0.42521164580895054;
   }

   public static float getOpacity(){
      return 0.072565496F;
   }

   public static float scoreValue(int value, boolean strict){
      return 0.78847134F;
   }
}
