package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cffruka5Activity extends Activity  {
	
	/**
	 * The body is empty, so value and visibility are not read.
	 */
	public static void notifyChange(int value, boolean visibility) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Cffruka5Activity.notifyChange(1219318679, false);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_cffruka5);
	}
	
}
