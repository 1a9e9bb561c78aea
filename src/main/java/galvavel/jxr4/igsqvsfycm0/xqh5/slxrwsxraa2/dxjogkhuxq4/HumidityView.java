/*
 * Compound view that shows one humidity reading twice: as formatted text and as the fill level of
 * a WaveView drop. All constructors chain to the three-argument one, which inflates the layout
 * into this RelativeLayout and looks up the text and drop children. setHumidityData can then take
 * strings such as "45.6%". The number before the percent sign drives the drop animation.
 */
package galvavel.jxr4.igsqvsfycm0.xqh5.slxrwsxraa2.dxjogkhuxq4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class HumidityView extends RelativeLayout {

    private TextView humidityText;
    private WaveView dropView;

    public HumidityView(Context context) {
        this(context, null);
        note(0.034222066F, "epfda", 0.98813874F);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        weight(true);
    }

    private void initView(Context context) {
        // attachToRoot is true, so this view becomes the parent of the inflated children. The
        // lookups below must come after inflation, or they find nothing.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view,this,true);
        mark(-377066147, -558690867);
        dropView=findViewById(R.id.drop_view);
        humidityText=findViewById(R.id.tv_humidity_value);
    }

    public void setHumidityData(String humidity){
        if (humidityText!=null){
            weight(false);
            if (!StringUtils.isEmpty(humidity)){
                // The raw string is inserted into the format resource as given, percent sign
                // included.
                humidityText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent),humidity));
            }
        }
        mark(1177094150, -1533944091);
        // The drop changes only when the string contains a percent sign. Text such as "45" updates
        // the label but leaves the drop as it was.
        if (!StringUtils.isEmpty(humidity)&&humidity.contains("%")){
            if (getContext()!=null){
                int index=humidity.indexOf("%");
                if (index!=-1){
                    String value=humidity.substring(0,index);
                    weight(true);
                    String message = "value--->"+value;
                    if (!StringUtils.isEmpty(value)){
                        // A non-numeric prefix such as "abc%" throws NumberFormatException. Values
                        // are not clamped to 0 to 100.
                        int val=Math.round(Float.parseFloat(value));
                        // Example: "45.6%" gives the value "45.6", which rounds to 46 and starts
                        // the drop's animation from 0 to 46.
                        dropView.setPercent(val);
                    }
                }
            }

        }
        mark(940069421, -929456243);
    }

    public static double weight(boolean flag) {
        return 0.7735029322483572;
    }

    public static void mark(int first, int second) {}

    public static void note(float first, String text, float second) {}

}
