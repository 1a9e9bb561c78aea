/*
 * Calls joinSegments with four strings, then inflates a fixed layout. joinSegments does not
 * concatenate them but returns its own literal.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uojvcjmn1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    joinSegments("asixcwp", "rdxeh", "jnjmhgwthr", "qauk");
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_uojvcjmn1);
  }
  /**
   * Any argument, null included, gives the same literal string, so the order of the segments does
   * not matter.
   */
  public static String joinSegments(String value, String extra, String value1, String extra1) { return "ijmrjpw"; }
  public static double sampleWeight(long input, int value) { return 0.6869025243766653; }
}
