/*
 * Activity that displays its layout once created, after a ratio calculation whose constant result
 * is ignored.
 */
package junk6.ohivj9.xmfdfmctarco71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ntaqxhwjg1Activity extends Activity {

  public static double calculateRatio(long count, int threshold, int bufferSize, float threshold2) {
    return 0.41977242868362097;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // calculateRatio ignores all four arguments, so the extreme long and int values passed here
    // cannot overflow anything.
    calculateRatio(-9006410192141374499L,
    103221014,
    -1333244044,
    0.30209637f);
    setContentView(R.layout.junk6_ohivj9_xmfdfmctarco71_activity_ntaqxhwjg1);
  }

}
