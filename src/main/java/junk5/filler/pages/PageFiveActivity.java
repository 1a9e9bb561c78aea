/*
 * Activity that calls blendWeight with two doubles and a ratio before setting its fixed layout,
 * dropping the float. The helpers never read their arguments, so blendWeight gives the same value
 * for any ratio rather than a mix of first and second.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageFiveActivity extends Activity {
   public static long getDelay(float factor, boolean jitter){
      return 7531845849508557747L;
   }

   public static double scoreMatch(String query, int rank, double weight, long time){
      return 0.9290486568198026;
   }

   public static float blendWeight(double first, double second, float ratio){
      return 0.07408911F;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      blendWeight(0.09134272641212471, 0.5919149544596718, 0.22747332F);
      setContentView(R.layout.junk5_cf8_shawa80_activity_tbnmo5);
   }
}
