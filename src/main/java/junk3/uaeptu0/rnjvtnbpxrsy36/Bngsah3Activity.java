/*
 * Inflates one fixed layout when the activity is created. Its static helpers ignore their
 * arguments and return constants, so no helper result reaches the screen.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bngsah3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned string is dropped, so this call changes neither the activity's state nor its
    // layout.
    buildToken(1532941675, 0.8961477F);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_bngsah3);
  }
  public static String buildToken(int value, float other) { return "ilukirbvdg"; }
  public static long parseDuration(long value) { return 5117553470017427664L; }
  public static double measureRatio(float input) { return 0.7973119452361769; }
}
