/*
 * Activity that sets its fixed layout and afterwards reads getAlpha without using it. getAlpha's
 * constant is not passed to fadeOut or drawOverlay, both of which have empty bodies, and
 * buildMessage returns one string for any input.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageOneActivity extends Activity {
   public static boolean isDismissed(){
      return false;
   }

   public static float getAlpha(){
      return 0.3202986F;
   }

   public static void drawOverlay(long time, int x, int y, float alpha){
   }

   public static String buildMessage(boolean urgent, String text, long start, long end){
      return "bursc";
   }

   public static void fadeOut(int duration, float alpha){
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk5_cf8_shawa80_activity_jffrpmb1);
      getAlpha();
   }
}
