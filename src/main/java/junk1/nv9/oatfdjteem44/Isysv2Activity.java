package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Isysv2Activity extends Activity  {
	
	public static void logEvent(int token, float length, int scale, long level) {
	}
	
	public static String buildTag(String token, boolean height) {
		// Neither token nor height shapes the tag, so the same string is returned on each call,
		// even for a null token.
		return "fvfgeq";
	}
	
	public static long computeDelay(int token, float width) {
		return 888246342334385053L;
	}
	
	public static void showHint(String gain, boolean scale, float weight) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// showHint's body is empty, so this call produces no output of its own and its arguments
		// are discarded.
		Isysv2Activity.showHint("jpw", true, 0.0046896935F);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_isysv2);
	}
	
}
