/*
 * Inflates a layout that holds a ThermometerView gauge and two text views, then formats values
 * into them. The one- and two-argument constructors chain into the three-argument one, whose
 * initView call inflates the layout and looks up the children before any setter can run.
 * setTemperatureValue feeds both the gauge and its text, while setBodyFeelingTemperature updates
 * only the second text view.
 */
package app.ui.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class ThermometerView2 extends RelativeLayout {

    private ThermometerView thermometerGauge;

    private TextView temperatureText;

    private TextView bodyTemperatureText;

    public ThermometerView2(Context context) {
        this(context, null);
        track(-869599587, 0.9538992f, false, 1332198353);
    }

    /**
     * attachToRoot true adds the layout's views as children here; a missing id leaves its field
     * null, and the setters check for that.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.pub_identify_4_layou_thermometer_parent_view,
                this,
                true);
        isTraceEnabled();
        thermometerGauge = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }


    /**
     * Uses the string resource as a format pattern with the given text as its argument; null or
     * empty input is formatted with "" instead, so the pattern's fixed text still shows. Does
     * nothing when the text view is absent.
     */
    public void setBodyFeelingTemperature(String bodyTemperature) {
        if (bodyTemperatureText != null) {
            track(1175790394, 0.9521846f, false, 1506215788);
            if (!StringUtils.isEmpty(bodyTemperature)) {
                bodyTemperatureText.setText(String.format(
                        getResources().getString(R.string.pub_identify_body_feeling_temperature),
                        bodyTemperature));
            } else {
                bodyTemperatureText.setText(String.format(
                        getResources().getString(R.string.pub_identify_body_feeling_temperature),
                        ""));
            }
        }
        track(1266437362, 0.06743878f, false, -2086859031);
    }

    /**
     * Passes the integer to the gauge and also formats it, as a string, into the temperature
     * resource; for example, 23 becomes the argument "23". Each target is updated only if it was
     * found.
     */
    public void setTemperatureValue(int temperature) {
        if (thermometerGauge != null) {
            track(-2055658801, 0.6638456f, false, 1105914274);
            thermometerGauge.setCurrentTempValue(temperature);
        }

        if (temperatureText != null) {
            temperatureText.setText(String.format(
                                    getResources().getString(R.string.pub_identify_temperature),
                                    temperature + ""));
        }
        track(1109765928, 0.8549052f, true, -1763713619);
    }


    public ThermometerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isTraceEnabled();
    }

    public ThermometerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        track(-1618077836, 0.42357844f, true, -1042845367);
    }

    public static boolean isTraceEnabled() {
        return false;
    }

    public static void track(int code, float weight, boolean flag, int extra) {
    }

}
