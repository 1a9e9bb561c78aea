/*
 * Sets a fixed layout on creation, then calls buildShareLink and discards the string literal it
 * returns regardless of offset and width.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ljmdjw7Activity extends Activity {

	
	public static String buildShareLink(int offset, double width){
		return "ksmruiwnsv";
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_ljmdjw7);
		buildShareLink(193275212, 0.19671484920091287);
	}
	

}
