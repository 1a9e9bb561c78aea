/*
 * An activity that calls computeCodeValue with fixed arguments, which returns -890387152 whatever
 * it receives, and then loads its layout without using that value.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rppict8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCodeValue(false, 0.14792848F, 1114325270, "uicmqv");
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_rppict8);
    }

    public static int computeCodeValue(boolean flag, float ratio, int count, String text) {
        return -890387152;
    }
}
