/*
 * Runs blendWeight once during creation, ignoring the float it returns, then shows its layout. The
 * three static helpers hold no state and each returns a fixed value whatever it receives.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Obvqe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendWeight( 4204748430495630767L	,	 356452247	,	2209866540476202463L	,	0.6460341F	);

        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_obvqe3);
    }

    public static boolean checkFlag( 	 double READ 	, 	 boolean WebMessage 	, 	 String AppNavbar 	 ) {
    	return true;
    }

/**
 * Returns the same negative int on every call.
 */
public static int pickIndex() {
return -1193968081;

}

    public static float blendWeight( 	long SourcePlace	, 	int BulletPath	, 	 long ApplyObject	, 	float SpanItem 	 ) {
return .37063938f;    }
}
