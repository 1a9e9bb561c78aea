/*
 * Shows one identification result: a name, a similarity percentage, a year, a colour and an
 * optional encyclopedia ("baike") entry with an image, a description and a link. onCreateView
 * finds the views and clones the content layout's constraints, then wires the taps. It then reads
 * the arguments written by newInstance and binds the result bean. Every visibility change goes
 * through one shared ConstraintSet and shows up only when it is applied to the content layout.
 * Tapping the similarity icon opens a tip dialog, and tapping the baike icon or text opens the
 * stored URL.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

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

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.CommonResultBean;
import com.obnevia.app.module.app.dialog.SimilarityTipDialog;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonResultFragment extends BaseFragment {

    private TextView nameView;
    private TextView similarityValueView;
    private ImageView similarityIcon;
    private Group carGroup;

    private ConstraintLayout contentLayout;
    private ImageView baikeIcon;
    private ImageView smallIcon;
    private TextView yearView;
    private TextView colorValueView;
    private TextView baikeContentView;
    private TextView contentView;

    /**
     * Cloned from contentLayout in findViews. setVisibility calls here change nothing on screen
     * until applyTo, which re-applies every cloned constraint to the layout's children.
     */
    private ConstraintSet constraintSet;

    /**
     * Stays 0 when there are no arguments, which hides car_group and leaves the baike views to
     * bindResult.
     */
    private int identifyType;
    private CommonResultBean resultBean;
    private String color;
    /**
     * Set only from a non-empty baike_url. While it is null or empty, the baike click handlers do
     * nothing.
     */
    private String baikeUrl;
    /**
     * Created on the first tap and reused afterwards.
     */
    private SimilarityTipDialog similarityTipDialog;

    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        // The isAdded check stops a second tap from showing the same dialog twice. The isDestroyed
        // check skips showing it once the child manager is gone.
        if (!getChildFragmentManager().isDestroyed()
                && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    /**
     * Must run after findViews, because it uses constraintSet and the view ids. Without arguments,
     * resultBean stays null and bindResult changes nothing.
     */
    private void initArguments() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (CommonResultBean) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }

        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        // The baike views are hidden here too, so type 3 hides them even when resultBean is null
        // and bindResult returns early.
        if (identifyType == 3) {
            // 不展示百科
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        // Applied before binding, so hiding car_group takes effect even when there is no result
        // bean.
        constraintSet.applyTo(contentLayout);

        bindResult();
    }

    /**
     * An empty name or description keeps the layout's own text, while an empty year or colour
     * falls back to a string resource.
     */
    private void bindResult() {
        if (resultBean != null) {
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }

            String scoreStr = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(scoreStr)) {
                similarityValueView.setText(scoreStr);
            }

            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearView.setText(resultBean.getYear());
            } else {
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }

            // The colour comes from the fragment arguments, not from the result bean.
            if (!StringUtils.isEmpty(color)) {
                colorValueView.setText(color);
            } else {
                colorValueView.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            // With no baike info, all three baike views are hidden and baikeUrl stays unset.
            if (resultBean.getBaike_info() != null) {
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }

                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    ImageLoader.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }

                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    contentView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            // Type 3 is hidden again here, because the branch above can set the baike views back
            // to VISIBLE.
            if (identifyType == 3) {
                // 不展示百科
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * The icon and the text both route here, and the URL is handed to whatever app handles
     * ACTION_VIEW for it.
     */
    private void openBaike() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
            startActivity(viewIntent);
        }
    }

    private void onBaikeIconClick() {
        openBaike();
    }

    private void onBaikeContentClick() {
        openBaike();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> {
            showSimilarityTip();
        });

        QfqFunctionUtil.setClickEvent(baikeIcon, () -> {
            onBaikeIconClick();
        });
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> {
            onBaikeContentClick();
        });
    }

    /**
     * The ConstraintSet has to be cloned after contentLayout is found, because clone copies the
     * constraints its children have at that moment.
     */
    private void findViews() {
        smallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        nameView = (TextView) findViewById(R.id.tv_name);

        similarityValueView = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorValueView = (TextView) findViewById(R.id.tv_color_value);
        yearView = (TextView) findViewById(R.id.tv_year_value);
        carGroup = (Group) findViewById(R.id.car_group);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        contentView = (TextView) findViewById(R.id.tv_content);
        baikeContentView = (TextView) findViewById(R.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

    }

    /**
     * @param type      分类的类型
     * @param bean      识别结果
     * @param color      识别到的颜色
     */
    public static CommonResultFragment newInstance(int type, CommonResultBean bean, String color) {
        // These keys must match the ones read in initArguments. The bean travels as a
        // Serializable, so the fragment gets a deserialized bean rather than the caller's object.
        Bundle bundle = new Bundle();
        CommonResultFragment fragment = new CommonResultFragment();
        bundle.putInt("IDENTIFY_TYPE", type);
        bundle.putString("color", color);
        bundle.putSerializable( "resultBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For example, 0.87654 becomes 87.654 and then "87.65%", and 0.5 becomes "50.00%".
     * BigDecimal(double) keeps the exact binary value of score * 100, and HALF_UP rounds that
     * value.
     */
    private String formatScore(double score) {
        BigDecimal b = new BigDecimal(score * 100);
        //四舍五入
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: the views and the ConstraintSet must exist before the click wiring
        // and the argument binding use them.
        findViews();
        setClickListeners();
        initArguments();
    }
}
