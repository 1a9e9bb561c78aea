/*
 * Sets up a screen whose only extra step is a validator call made before the layout is set.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ValidateInputActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        validateInput(0.16418082F, "hybxoqxr", true, 7680850828018158139L);
        setContentView(R.layout.junk1_gpvtqu3_igvgbfrvunm60_activity_pyuqubfac4);
    }


    /**
     * Accepts every input, because the body returns true without examining any argument. A null
     * key or a zero value also passes.
     */
    public static boolean validateInput(float rawBuf, String myAesKey, boolean command, long rawBufBase64) {
        return true;
    }

}
