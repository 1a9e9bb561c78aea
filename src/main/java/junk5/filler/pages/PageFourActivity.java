/*
 * Activity that calls computeSeed with literal values, ignores the long, then sets a fixed layout.
 * computeSeed returns one constant whatever mix and shift are, and notifyTick has an empty body.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageFourActivity extends Activity {
   public static long computeSeed(double base, boolean mix, boolean shift, double offset){
      return -6348115831995039021L;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeSeed(0.2256785180421803, true, true, 0.44002899362087156);
      setContentView(R.layout.junk5_cf8_shawa80_activity_aiurkobwe4);
   }

   public static void notifyTick(int tick){
   }
}
