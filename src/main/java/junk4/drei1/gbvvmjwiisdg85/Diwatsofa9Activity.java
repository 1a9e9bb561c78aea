/*
 * Displays its layout on creation. getLabel returns the same string for any input and is not
 * called from onCreate.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Diwatsofa9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_diwatsofa9);
	}

	public static String getLabel(double defaultValue) {
		return "kbobdwfxjt";
	}

}
