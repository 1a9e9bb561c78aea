/*
 * Inflates its layout on creation, then calls shouldNotify, which always returns false.
 * nextInterval returns a fixed negative long.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yujjlv9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_yujjlv9);
    // Returns false for every input, so no notification path follows from this call.
    shouldNotify(false, 0.918494452768032, 8689470673655329925L);
  }
  public static boolean shouldNotify(boolean input, double extra, long other) { return false; }
  public static long nextInterval(float input) { return -2703603301706040756L; }
}
