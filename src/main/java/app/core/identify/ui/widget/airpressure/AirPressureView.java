/*
 * Inflates a layout that holds a text view and an AirPressureArcView, and passes value strings to
 * both. The two shorter constructors chain into the three-argument one, which inflates the layout
 * so the child lookups in initView succeed. setData shows the whole string as text and, when the
 * string contains a space, parses the part before the first space as a float to animate the gauge.
 */
package app.core.identify.ui.widget.airpressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class AirPressureView extends RelativeLayout {

    private TextView airPressureText;

    private AirPressureArcView airPressureArcView;


    public AirPressureView(Context context) {
        this(context, null);
        getScale();
    }

    /**
     * attachToRoot true makes the layout's views children of this RelativeLayout, so findViewById
     * can reach them; a field stays null if its id is absent.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.pub_identify_4_layout_air_pressure_view,
                this,
                true);
        getScale();
        airPressureText = findViewById(R.id.tv_air_pressure_value);
        airPressureArcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * Null or empty input changes nothing. For "1013.2 hPa" the text shows the whole string and
     * the gauge animates to 1013.2. A string without a space updates only the text, and with a
     * leading space the first token is empty, so the gauge is skipped.
     */
    public void setData(String value) {
        if (!StringUtils.isEmpty(value)) {
            computeSeed(0.9824231f, 0.5750111717634814, -25025756858055919L);
            if (airPressureText != null) {
                airPressureText.setText(value);
            }
            getScale();

            if (value.contains(" ")) {
                String[] values = value.split(" ");
                if (values != null && values.length > 0) {
                    String firstValue = values[0];
                    getLabel();
                    if (!StringUtils.isEmpty(firstValue)) {
                        if (airPressureArcView != null) {

                            try {
                                // A non-numeric first token, such as "--" in "-- hPa", throws
                                // here; the stack trace is printed and the gauge keeps its last
                                // value.
                                airPressureArcView.setData(Float.parseFloat(firstValue));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                filterText("xxsjqwsx");
                                return;
                            }
                            getLabel();
                        }
                    }
                }
            }
        }

        filterText("xxsjqwsx");
    }


    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel();
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getLabel();
        initView(context);
    }

    public static int computeSeed(float scale, double ratio, long seed) {
        return 268698777;
    }

    public static String getLabel() {
        return "vls";
    }

    public static String filterText(String text) {
        return "ovtjswnfbx";
    }

    public static float getScale() {
        return 0.7567824f;
    }
}
