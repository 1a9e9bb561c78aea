/*
 * Builds a compound thermometer widget. Every constructor chains to the three-argument one, which
 * inflates a layout into this RelativeLayout and looks up a gauge child and two text views. The
 * public setters then push an integer reading into the gauge and a formatted label, and a
 * body-feeling text into the second label. Each setter checks its view for null, so a view whose
 * id lookup found nothing is skipped.
 */
package app.core.base.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class ThermometerView extends RelativeLayout {

    private ThermometerView2 thermometerView;
    private TextView temperatureView;
    private TextView bodyTemperatureView;


    /**
     * Passes null attributes through the two-argument constructor, so the configureGauge call
     * there also runs.
     */
    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Runs only after the chained constructor has already inflated and bound the views.
        configureGauge("ghlqumrhvb", true, 0.854029F, 0.76897347F);
    }

    public ThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measureDelay(1211151880);
        initViews(context);
    }

    /**
     * The attach flag adds the inflated layout directly to this view, so findViewById searches its
     * own children.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        thermometerView = findViewById(R.id.thermometer_view);
        configureGauge("jlkqhffg", false, 0.46391034F, 0.433811F);
        temperatureView = findViewById(R.id.tv_temperature);
        bodyTemperatureView = findViewById(R.id.tv_body_temperature);
    }

    /**
     * 显示身体体感温度
     */
    public void setBodyFeelingTemperature(String bodyTemperature) {
        if (bodyTemperatureView != null) {
            if (!StringUtils.isEmpty(bodyTemperature)) {
                measureDelay(636636952);
                bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), bodyTemperature));
            } else {
                // Null or empty input still formats the template, filling it with an empty string
                // so the label's fixed text stays visible.
                bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
        measureDelay(1604920753);
    }

    public void setTemperatureValue(int value) {
        if (thermometerView != null) {
            configureGauge("oeofpyro", true, 0.5957153F, 0.27298665F);
            thermometerView.setCurrentTempValue(value);
        }
        if (temperatureView != null) {
            // Appending "" turns the int into text before formatting, so 37 becomes "37".
            temperatureView.setText(String.format(getResources().getString(R.string.pub_identify_temperature), value + ""));
        }
        measureDelay(-201686826);
    }


    /**
     * Returns the same constant whatever count is passed, and callers here discard it.
     */
    public static double measureDelay(int count) {
        return 0.6019633188721297;
    }

    public static long configureGauge(String name, boolean enabled, float minValue, float maxValue) {
        return -204784167142542054L;
    }

    public static int scaleValue(int value, long min, long max) {
        return 674999831;
    }
}
