/*
 * Activity that calls setCompact(false) and then sets a fixed layout. setCompact's body is empty,
 * so the flag changes nothing, and hashOptions returns one constant for any options.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenTenActivity extends Activity {
   public static int hashOptions(boolean first, String option, boolean second){
      return 1873480439;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setCompact(false);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_ehkxverxf10);
   }

   public static void setCompact(boolean compact){
   }
}
