/*
 * Activity that calls buildCaption with a literal text and size, discards the returned string,
 * then sets a fixed layout. animateFade does nothing and the other helpers return constants, so
 * computeDelay's value is the same whether exponential is true or false.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenTwoActivity extends Activity {
   public static String formatSummary(double value, int count, boolean verbose, long time){
      return "tfn";
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      buildCaption("oirqjjdai", 0.56858665F);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_nkppdst2);
   }

   public static String buildCaption(String text, float size){
      return "fuevaki";
   }

   public static long computeDelay(String key, int attempts, boolean exponential, int base){
      return 2312567020713427773L;
   }

   public static void animateFade(float alpha, int duration){
   }
}
