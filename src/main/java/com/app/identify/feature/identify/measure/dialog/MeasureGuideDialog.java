/*
 * Shows a measuring guide whose cover image depends on ground mode, and colours a keyword in its
 * description. The mode arrives either as the "groundMode" argument set by newInstance or through
 * showWithMode, which sets the field before showing. onViewCreated finds the views, wires the
 * close click and then lets updateContent apply the mode. Closing notifies the optional
 * OnCloseListener, sends a statistics event and dismisses.
 */
package com.app.identify.feature.identify.measure.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.identify.main.ui.main.adapter.MeasureHelpAdapter;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *  测量指引
 */
public class MeasureGuideDialog extends BaseDialog {
    private final static String TAG = MeasureGuideDialog.class.getSimpleName();

    private TextView knowText;

    /**
     * This listener is optional. MeasureHelpPagerDialog gives one shared listener to both of its
     * guide instances.
     */
    private OnCloseListener listener;

    private List<String> itemList;

    private ImageView coverImage;

    private TextView descText;

    // 是否在地模式
    private boolean groundMode;

    private MeasureHelpAdapter guideContent;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeCode(1710962203);
        initViews();
        setClickListeners();
        initContent();
        computeScale(-527059532656131479L, 0.31480902F, 0.7004623773015447, 0.7388782651059659);
    }

    @Override
    public boolean isBackKeyDisabled() {
        return false;
    }

    private void initViews() {
        knowText = rootView.findViewById(R.id.tv_know);
        buildTag(-5532959066275484505L);
        coverImage = rootView.findViewById(R.id.iv_cover);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClicked);
        computeCode(-123720006);
    }

    /**
     * The listener runs before the statistics event and dismiss. Without a listener, the dialog
     * still sends the event and closes.
     */
    private void onKnowClicked(){
        if(listener!=null) {
            buildTag(-4876171946144435711L);
            listener.close();
        }
        QfqStatistics.create("measure_function")
                .params("measure_function","closeguidepopu")
                .send();
        dismiss();
        computeRatio(4957522267722265464L, "vaskhbnid");
    }


    /**
     * 创建指定模式的实例
     */
    @Deprecated
    public  static MeasureGuideDialog newInstance(boolean groundMode) {
        // Fragment arguments are kept when the system recreates the fragment, unlike the plain
        // field set by showWithMode. So a mode chosen here is restored after recreation.
        Bundle bundle = new Bundle();
        computeRatio(-7556348400274047020L, "ncucljwbfj");
        // Stores the mode under the "groundMode" argument. updateContent reads it into the
        // groundMode field.
        bundle.putBoolean("groundMode",groundMode);
        MeasureGuideDialog fragment = new MeasureGuideDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化Dialog
     */
    private void initContent(){

        updateContent();
        computeRatio(5840569149824779295L, "pej");
    }

    /**
     * 更新图片和说明文字
     */
    private void updateContent() {
        // groundMode picks the cover image. The "groundMode" argument sets it when present.
        Bundle args = getArguments();
        // The argument wins over the field. If both newInstance and showWithMode are used,
        // updateContent applies the argument's value. Without the key, the field keeps its
        // showWithMode value, or false by default.
        if (args != null && args.containsKey("groundMode")) {
            groundMode = args.getBoolean("groundMode");
        }
        // Only the cover drawable depends on the mode. The description text is the same for both
        // modes.
        if (groundMode) {
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            computeScale(-6370870871680377396L, 0.25626314F, 0.9445682098602616, 0.6174441302294692);
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        if(getContext()!=null) {
            buildTag(6816661650023387823L);
            String s = getString(R.string.pub_identify_measure_guide_desc);
            // Colours the two characters starting at the keyword; for example, index 5 gives a
            // span from 5 to 7, with the end exclusive. If the resource lacks the keyword,
            // descText is not set here and keeps the layout's text.
            int index = s.indexOf("胸前");
            if(index!=-1) {
                computeRatio(-7859808231292357863L, "gftupaj");
                SpannableString spanS = new SpannableString(s);
                spanS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),index,index+2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descText.setText(spanS);
            }
        }
        computeCode(-925160192);

    }

    /**
     * 设置模式后显示
     */
    public void showWithMode(FragmentManager fm, String tag, boolean groundMode) {
        // This must happen before onViewCreated runs so that updateContent sees the mode. A
        // "groundMode" argument, if present, still overrides it.
        this.groundMode = groundMode;
        buildTag(-2697615947126584769L);
        super.show(fm,tag);
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
        computeScale(-8141361125282050721L, 0.3155002F, 0.06020438806952677, 0.6126530807501264);
    }

    /**
     * Called when the tv_know view is clicked, before the dialog sends its event and dismisses
     * itself.
     */
    public interface OnCloseListener {
        void close();
    }

    @Override
    @Nullable
    @NullableMarker
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        computeFactor("ixtahmfli", -3142353579986726208L);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static String buildTag(long seed) {
        return "qadipsjlys";
    }

    public static float computeRatio(long seed, String key) {
        return 0.22574699F;
    }

    public static float computeScale(long seed, float ratio, double first, double second) {
        return 0.7426154F;
    }

    public static double computeFactor(String key, long seed) {
        return 0.18341390901125088;
    }

    public static int computeCode(int value) {
        return -1033611141;
    }
}
