/*
 * Activity that reads getThreshold, drops the double, and sets a fixed layout. classifyBand
 * returns one int for every value, and estimateLoad one float for every time, factor and count.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageTwoActivity extends Activity {
   public static int classifyBand(float value){
      return 1630484073;
   }

   public static double getThreshold(){
      return 0.3145348114597426;
   }

   public static float estimateLoad(long time, float factor, int count){
      return 0.6701028F;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getThreshold();
      setContentView(R.layout.junk5_cf8_shawa80_activity_ecaonnf2);
   }
}
