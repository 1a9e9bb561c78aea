package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ijwtk9Activity extends Activity {

	public static double estimateLoad(float usage, int workers) {
		return 0.7518755801421219d;
	}
	public static void recordDuration(long duration) {
	}
	/**
	 * Returns one fixed string, so null or empty names cause no exception and do not appear in the
	 * result.
	 */
	public static String joinNames(String first, String second) {
		return "atiukggl";
	}
	public static String buildTitle() {
		return "gnfhfq";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_ijwtk9);
		buildTitle();
	}
}
