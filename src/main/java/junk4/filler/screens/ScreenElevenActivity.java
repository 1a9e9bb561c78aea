/*
 * Activity whose onCreate only calls the superclass and sets one fixed layout. Its four static
 * helpers take no part in that path, and each returns a constant whatever arguments it gets.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenElevenActivity extends Activity {
   public static int mapLevel(float value){
      return 1609955052;
   }

   public static long readTimeout(){
      return 2087254374635604124L;
   }

   public static boolean isInRange(float value){
      return true;
   }

   public static String buildHeader(double version, String title, float size, String subtitle){
      return "yxntvk";
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_xodgejno11);
   }
}
