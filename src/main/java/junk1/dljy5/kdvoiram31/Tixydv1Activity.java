/*
 * Screen that calls showMessage with a fixed value and string, then sets its layout. showMessage
 * has an empty body and pickTitle returns a fixed string, so neither changes what is shown.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tixydv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage(0.40672272f, "xkttlsvlj");
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_tixydv1);
	}

	public static void showMessage(float v, String message) {
	}

	public static String pickTitle(double baseValue, long i, float ratio) {
		return "ssifxci";
	}
}
