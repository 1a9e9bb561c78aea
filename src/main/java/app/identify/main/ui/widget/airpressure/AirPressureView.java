/*
 * Wraps the gauge and a text label inflated from one layout: setData puts the raw pressure string
 * in the label and, when the string holds a space, parses the part before the first space as a
 * float and animates the gauge to it. Strings that are empty, lack a space or do not parse leave
 * the gauge unchanged.
 */
package app.identify.main.ui.widget.airpressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class AirPressureView extends RelativeLayout {
    private TextView valueTextView;

    private AirPressureArcView airPressureArcView;


    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot true makes the layout's views children of this RelativeLayout, so
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        valueTextView = findViewById(R.id.tv_air_pressure_value);
        airPressureArcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * 设置数据
     */
    public void setData(String airPressureData) {
        if (StringUtils.isEmpty(airPressureData)) return;

        if (valueTextView != null) {
            valueTextView.setText(airPressureData);
        }

        // "1013.2 hPa" splits to "1013.2", and the gauge animates to 1013.2; a leading space gives
        // an empty first token, so the method returns early.
        if (airPressureData.contains(" ")) {
            String[] split = airPressureData.split(" ");
            if (split == null || split.length <= 0) {
                return;
            }
            String pressureValue = split[0];

            if (StringUtils.isEmpty(pressureValue)) {
                return;
            }

            if (airPressureArcView != null) {
                try {
                    float pressure = Float.parseFloat(pressureValue);
                    airPressureArcView.setData(pressure);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
