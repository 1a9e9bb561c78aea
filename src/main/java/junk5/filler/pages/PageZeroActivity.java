/*
 * Activity whose onCreate only sets a fixed layout. prepare has an empty body and is not called
 * there, and buildKey returns one string for any two doubles.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageZeroActivity extends Activity {
   public static String buildKey(double first, double second){
      return "jaitxhna";
   }

   public static void prepare(){
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk5_cf8_shawa80_activity_ywehco0);
   }
}
