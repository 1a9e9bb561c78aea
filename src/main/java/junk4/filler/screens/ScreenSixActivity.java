/*
 * Activity that calls countRetries with true and a negative timeout before setting a fixed layout.
 * The int returned is dropped, and estimateRate is not on that path.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenSixActivity extends Activity {
   public static float estimateRate(String unit, long period){
      return 0.028638482F;
   }

   public static int countRetries(boolean enabled, long timeout){
      return 923287755;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      countRetries(true, -700902940878051688L);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_pfaejon6);
   }
}
