/*
 * Settings screen that shows the app's version name and launcher icon, with a back button that
 * finishes it. The activity registers itself as the change listener of the layout's checkbox.
 */
package app.sdk.core.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.ads.sdk.core.web.activity.OrientationActivity;

import ads2.DeviceUtils2;

import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.scan.extraordinarymd.R;

public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {
	@Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getScale(0.22838472801479648, false);
        // Applies a fully transparent status bar colour before the layout is set.
        DeviceUtils2.setStatusBar(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);
		getWeight();
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", QfqSystemUtil.getVersionName(this)));
        // A zero id is treated as not found, and the logo image is then left as the layout defines
        // it.
        int resId = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        if (resId != 0) {
			getTag();
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(resId);
        }
		reset();
        // Tapping back simply finishes the activity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
		getTag();
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

	/**
	 * These static helpers return fixed values, and their results in onCreate are discarded.
	 */
	public static double getWeight() {
		return 0.8585299315966923;
	}

	public static void reset() {
	}

	public static String getTag() {
		return "ymphsirnj";
	}

	public static float getScale(double factor, boolean condition) {
		return 0.86207193f;
	}

	public static void track(long start, long end, boolean enabled, String label) {
	}

}
