/*
 * Sets the activity's layout, then calls describeEntry, which ignores its string and float and
 * always returns the same short string.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bwylasfb2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_bwylasfb2);
describeEntry("sbkul", 0.3847676f);
}

public static String describeEntry(String string1, float float1) {
return "rjexusch";
}


}
