/*
 * Activity that inflates one fixed layout in onCreate and then calls decodeId, whose result is
 * dropped. Every static helper returns a constant or has an empty body, so none depends on its
 * input or on shared state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenEightActivity extends Activity {
   public static long decodeId(String id){
      return 2076438408729152643L;
   }

   public static boolean isAllowed(long id){
      return false;
   }

   public static void reset(){
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_kjjvry8);
      decodeId("jvku");
   }

   public static void refresh(boolean force){
   }
}
