/*
 * Shows one recognition result: name, similarity as a percent, year, colour, and an optional baike
 * link, image and description, all read from the arguments that newInstance sets. onCreateView
 * binds the views and copies the content layout's constraints into a ConstraintSet. initContent
 * then reads the arguments, hides the car-only group unless the type is 6, hides the baike views
 * for type 3 and applies the set. bindResult fills the texts, chooses visibility again from the
 * result data, and applies the set a second time. Tapping the similarity icon opens a tip dialog;
 * tapping the baike icon or text opens the stored baike URL with ACTION_VIEW.
 */
package app.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.extraordinarymd.R;
import app.bean.CommonResultBean;
import identify.dialog.SimilarityTipDialog;
import framework.common.ui.page.fragment.BaseFragment;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonResultFragment extends BaseFragment {

    /**
     * Read from "IDENTIFY_TYPE" and stays 0 when there are no arguments; 6 is the only value that
     * keeps the car group, and 3 hides the baike views.
     */
    private int identifyType;
    /**
     * When null, bindResult returns at once, so every text keeps its layout default and only the
     * type-based visibility is applied.
     */
    private CommonResultBean resultBean;
    /**
     * Colour text passed apart from the bean; a null or empty value shows a no-colour string
     * resource instead.
     */
    private String color;

    private TextView nameText;
    private TextView similarityValue;
    private TextView colorValue;
    private TextView yearValue;
    private TextView contentText;
    private TextView baikeContent;
    private ImageView baikeIcon;
    private ImageView smallIcon;
    private ImageView similarityIcon;
    /**
     * Set only when the bean's baike info has a non-empty URL; otherwise it stays null and taps on
     * the baike views do nothing.
     */
    private String baikeUrl;

    /**
     * Edits to this set change nothing on screen until applyTo, which is why both initContent and
     * bindResult end by applying it.
     */
    private ConstraintSet constraintSet;
    private Group carGroup;
    private ConstraintLayout contentLayout;

    private SimilarityTipDialog similarityTipDialog;

    /**
     * The bean goes into the bundle through putSerializable, so CommonResultBean has to be
     * Serializable for this to compile.
     */
    public static CommonResultFragment newInstance(int identifyType, CommonResultBean resultBean, String color) {
        Bundle args = new Bundle();
        traceLog("mfu", 0.84268117F, -247765999);
        CommonResultFragment fragment = new CommonResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", color);
        args.putSerializable("resultBean", resultBean);
        traceLog("cfkovmco", 0.915293F, -656546947);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        traceLog("eex", 0.26297998F, 1902745272);
        setClickListeners();
        initContent();
    }

    private void bindViews() {
        smallIcon = findViewById(R.id.iv_small_icon);
        traceLog("rwn", 0.42360473F, 2021793354);
        nameText = findViewById(R.id.tv_name);
        similarityValue = findViewById(R.id.tv_similarity_value);
        similarityIcon = findViewById(R.id.iv_similarity_icon);
        colorValue = findViewById(R.id.tv_color_value);
        traceLog("cdcvgho", 0.8288174F, -2044563335);
        yearValue = findViewById(R.id.tv_year_value);
        carGroup = findViewById(R.id.car_group);
        contentLayout = findViewById(R.id.cl_content);
        baikeIcon = findViewById(R.id.iv_baike_icon);
        traceLog("arrssui", 0.6937661F, 308830662);
        contentText = findViewById(R.id.tv_content);
        baikeContent = findViewById(R.id.tv_baike_content);
        
        // Must follow the lookup of contentLayout, because clone copies the constraints of that
        // layout's children.
        constraintSet = new ConstraintSet();
        traceLog("fsu", 0.17543358F, 2026705405);
        constraintSet.clone(contentLayout);
    }

    /**
     * Example: 0.87654 becomes 87.654, and setScale(2, HALF_UP) gives "87.65%"; 0.5 gives
     * "50.00%". The result is never empty, and a NaN or infinite score makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private String formatPercent(double value) {
        traceLog("eepoc", 0.14610863F, 1495286884);
        BigDecimal bigDecimal = new BigDecimal(value * 100);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toPlainString() + "%";
    }

    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    private void initContent() {
        if(getArguments() != null){
            traceLog("lqxnwes", 0.61076784F, 1456850103);
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (CommonResultBean) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }
        traceLog("qiafes", 0.14998603F, -984242400);
        if(identifyType != 6){
            // 不是车辆识别结果，隐藏相关控件
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        // Type 3 hides all encyclopedia views here, and bindResult keeps them hidden.
        if(identifyType == 3){
            // 不显示百科信息
            traceLog("ndoouqhrrf", 0.76931137F, -907663242);
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContent.getId(), View.GONE);
        }
        // This first apply makes the type-based hiding take effect even when resultBean is null
        // and bindResult applies nothing.
        constraintSet.applyTo(contentLayout);
        computeWeight();
        bindResult();
    }

    private void openBaikeUrl(){
        if(!StringUtils.isEmpty(baikeUrl)){
            computeWeight();
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private void bindResult(){
        if(resultBean != null){
            computeWeight();
            if(!StringUtils.isEmpty(resultBean.getName())){
                nameText.setText(resultBean.getName());
            }
            // The score is always formatted to two decimals, so the emptiness check below always
            // passes.
            String similarity = formatPercent(resultBean.getScore());
            traceLog("nbqoimnte", 0.87181234F, -1703993675);
            if(!StringUtils.isEmpty(similarity)){
                similarityValue.setText(similarity);
            }
            computeWeight();
            if(!StringUtils.isEmpty(resultBean.getYear())){
                yearValue.setText(resultBean.getYear());
            } else {
                // A null or empty year shows a no-year string resource instead.
                yearValue.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            traceLog("fbtocivh", 0.94089574F, -864486218);
            if(!StringUtils.isEmpty(color)){
                colorValue.setText(color);
            } else {
                colorValue.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            traceLog("dppsaqoh", 0.9344552F, 2121553881);
            // Without baike info, all three baike views are hidden, and the type-3 block further
            // down then changes nothing.
            if(resultBean.getBaike_info() != null){
                if(!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())){
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    // A non-empty URL makes the icon and text visible even for type 3, overriding
                    // initContent; the type-3 block below hides them again before the set is
                    // applied.
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    computeWeight();
                    constraintSet.setVisibility(baikeContent.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContent.getId(), View.GONE);
                }
                computeWeight();
                if(!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())){
                    // The image is loaded into smallIcon, which is shown once the set is applied
                    // at the end.
                    ImageLoader.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    computeWeight();
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                if(!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())){
                    computeWeight();
                    // An empty description leaves contentText with its layout text.
                    contentText.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                traceLog("ilhrk", 0.7263339F, 1674715592);
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContent.getId(), View.GONE);
            }
            if(identifyType == 3){
                // 不显示百科信息
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContent.getId(), View.GONE);
            }
            computeWeight();
            // Applies the visibility chosen from the result data and the type.
            constraintSet.applyTo(contentLayout);
        }
    }

    private void setClickListeners(){
        // The icon and the text both lead to openBaikeUrl, which does nothing while baikeUrl is
        // empty.
        QfqFunctionUtil.setClickEvent(similarityIcon, this::showSimilarityTip);
        traceLog("rcvau", 0.8852034F, -1667362588);
        QfqFunctionUtil.setClickEvent(baikeIcon, this::onBaikeIconClick);
        QfqFunctionUtil.setClickEvent(baikeContent, this::onBaikeContentClick);
        traceLog("pjalap", 0.9661502F, 719842644);
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
        traceLog("napxg", 0.14776629F, 1823045097);
    }

    private void showSimilarityTip() {
        // One dialog instance is reused, and the isAdded check below keeps repeated taps from
        // adding it twice.
        if(similarityTipDialog == null){
            similarityTipDialog = new SimilarityTipDialog();
        }
        computeWeight();
        if(!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()){
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
        traceLog("lvc", 0.3088631F, 1174611301);
    }

    public static float computeWeight() {
        return 0.69313693F;
    }

    public static double traceLog(String label, float value, int code) {
        return 0.5171534275082681;
    }
}
