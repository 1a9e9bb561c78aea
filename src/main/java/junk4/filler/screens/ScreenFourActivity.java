/*
 * Activity that calls loadBaseline, discards its constant int, and then sets a fixed layout; no
 * state is kept between these steps.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenFourActivity extends Activity {
// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      loadBaseline();
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_bwulugi4);
   }

   public static int loadBaseline(){
      return -1115340157;
   }
}
