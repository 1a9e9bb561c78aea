/*
 * Activity that sets its fixed layout first and only then calls indexOfItem, dropping the index.
 * The static helpers ignore their parameters and return constants.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenThreeActivity extends Activity {
   public static float getPadding(){
      return 0.022410452F;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_jdygn3);
      indexOfItem("asxajqs", -809376502);
   }

   /**
    * Yields the same negative int for any item and start, including the negative start passed from
    * onCreate.
    */
   public static int indexOfItem(String item, int start){
      return -1586946362;
   }

   public static boolean isVisible(float alpha, int visibility){
      return false;
   }

   public static String makeTitle(int index, boolean upper, long time, double value){
      return "qddotw";
   }

   public static float getRatio(){
      return 0.68017155F;
   }
}
