/*
 * Activity that calls describeRange before setting a fixed layout. onCreate passes a start above
 * its end, and the method returns the same string whether or not inclusive is set.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageThreeActivity extends Activity {
   public static String describeRange(boolean inclusive, double start, double end){
      return "nfnajqcbfn";
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      describeRange(true, 0.9070050078312455, 0.32848192639119533);
      setContentView(R.layout.junk5_cf8_shawa80_activity_bytsllek3);
   }
}
