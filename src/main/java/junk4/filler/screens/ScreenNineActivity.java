/*
 * Activity that reads getScale, drops the value, then inflates a fixed layout. setZoom has an
 * empty body, so no zoom reaches getScale, which returns the same float on every call.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenNineActivity extends Activity {
   public static void setZoom(float zoom){
   }

   public static float getScale(){
      return 0.6115711F;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getScale();
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_foiqws9);
   }
}
