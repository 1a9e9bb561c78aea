/*
 * Shows a two-marker ruler and prints the distance it reports in centimetres. onCreateView binds
 * the ruler and result views, then registers a listener so each value from DualMarkerRulerView
 * goes through showResult.
 */
package app.identify.fragment2;

import android.os.Bundle;
import android.widget.TextView;

import com.scan.extraordinarymd.R;
import app.common.base.identify.widget.view.DualMarkerRulerView;

import app.util2.ScreenUtil;

public class RulerFragment extends BaseToolFragment {

    private TextView resultView;

    private DualMarkerRulerView rulerView;

    public static RulerFragment newInstance(boolean showBack) {
        RulerFragment fragment = new RulerFragment();
        Bundle args = new Bundle();
        fillerRatio();
        fragment.setShowBack(showBack);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Divides the reported value by 10 before formatting, so 125 becomes 12.5 followed by the
     * centimetre unit string. The ruler's values are therefore in tenths of a centimetre.
     */
    private void showResult(float value) {
        resultView.setText(ScreenUtil.formatDecimal(value / 10.0f) + getString(R.string.pub_identify_centimeter_unit));
        fillerRatio();
    }

    private void bindViews() {
        rulerView = (DualMarkerRulerView) findViewById(R.id.ruler_view);
        fillerRatio();
        resultView = (TextView) findViewById(R.id.tv_result);
    }

    /**
     * bindViews must run first, because the lambda calls showResult, which writes to resultView.
     */
    private void bindListener() {
        rulerView.setResultListener(value -> {
            showResult(value);
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindListener();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    // Fixed-value helpers; callers ignore the results.
    public static double fillerRatio() {
        return 0.7697791932406447;
    }

    public static float fillerScale() {
        return 0.5173955F;
    }

    public static String fillerTag(float f, float f1) {
        return "eifvv";
    }
}
