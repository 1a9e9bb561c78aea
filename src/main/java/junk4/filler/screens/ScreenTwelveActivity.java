/*
 * Activity that calls updateSeries with literal values before setting a fixed layout. updateSeries
 * has an empty body, so those values are not stored or drawn anywhere.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenTwelveActivity extends Activity {
   public static void updateSeries(float x, double y, long time, boolean visible){
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      updateSeries(0.33597732F, 0.345717499796411, 6415865375665340358L, true);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_ymrgslg12);
   }
}
