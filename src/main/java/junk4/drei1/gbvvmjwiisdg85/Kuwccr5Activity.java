/*
 * Only sets its layout on creation. isValid returns false for every title, null included, since
 * the argument is never read.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kuwccr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_kuwccr5);
	}

	public static boolean isValid(String title) {
		return false;
	}

}
