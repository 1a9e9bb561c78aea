/*
 * Activity that calls checkAccess(true) before inflating its fixed layout and ignores the answer,
 * so the layout is set whatever the result. The other static helpers return constants or, in the
 * case of applyOffsets, do nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenFiveActivity extends Activity {
   public static float measureWeight(boolean enabled, int count, long time, String label){
      return 0.6104593F;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      checkAccess(true);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_bemfmhwpq5);
   }

   /**
    * Returns true for both false and true, so passing granted=false does not change the outcome.
    */
   public static boolean checkAccess(boolean granted){
      return true;
   }

   public static void applyOffsets(float offset, boolean horizontal, boolean vertical, double scale){
   }

   public static int resolveCode(boolean strict, int code, double weight, String label){
      return -261256759;
   }

   public static int readStatus(boolean enabled){
      return -231679986;
   }
}
