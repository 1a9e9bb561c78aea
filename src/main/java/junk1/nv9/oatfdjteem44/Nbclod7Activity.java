package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nbclod7Activity extends Activity  {
	
	public static String buildCaption(boolean ready, long scale) {
		// Returns this fixed string for either ready value and any scale.
		return "aprnvwqwgc";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Nbclod7Activity.buildCaption(false, 7484945230558528509L);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_nbclod7);
	}
	
}
