/*
 * Shows a measurement guide: a single row of step cells, an arrow under the current step and a
 * text line for that step. loadSteps builds three or four step texts from parallel string-resource
 * arrays, colouring a key phrase in each, and hands them to the adapter with one grid column per
 * step. setFinishStep marks a step done and advances currentStep, and setCurrentStep updates the
 * text. Positioning runs in two posted passes: alignArrow after the row is laid out, then
 * adjustContentMargin after the text view has measured, so both read real sizes.
 */
package com.app.identify.ui.widget.measure;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.dialog.TextContent;
import com.obnevia.pub.ui.pub.adapter.measure.MeasureStepAdapter;

/**
 * <p>Description: 测量步骤的View</p>
 */
public class MeasureStepView extends RelativeLayout {


    private static final String TAG = MeasureStepView.class.getSimpleName();

    private RecyclerView stepRecycler;
    private Context context;
    private LinearLayout parentLayout;
    private MeasureStepAdapter adapter;
    private int currentStep;
    private List<TextContent> steps;
    private ImageView arrowView;
    private TextView contentView;

    /**
     * Each text array pairs by index with its highlight-key array, so matching arrays must keep
     * the same length and order.
     */
    private int[] stepTextIds;
    private int[] stepHighlightKeyIds;
    private int[] groundStepTextIds;
    private int[] groundHighlightKeyIds;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        stepTextIds = new int[]{R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top};

        stepHighlightKeyIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key};

        // The four-step variant puts the ground step second, between the chest and bottom steps.
        groundStepTextIds = new int[]{R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_the_ground,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top};
        groundHighlightKeyIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key};
        currentStep = 0;
        initView(context);
    }

    private void setData(List<TextContent> steps) {
        if (stepRecycler != null && context != null) {
            // Span count equals the step count, so every step sits in one row and child index
            // matches step index, which alignArrow depends on.
            stepRecycler.setLayoutManager(new GridLayoutManager(context, steps.size()));
            if (adapter != null) {
                adapter.setSteps(steps);
            }
        }
    }

    /**
     * 调整文本框左margin
     *
     * @param centerX 箭头中心X坐标
     */
    private void adjustContentMargin(int centerX) {
        //根据箭头位置调整说明文字View的leftMargin
        int tvContentWidth = contentView.getMeasuredWidth();
        // Margins are computed in the parent's coordinates, so centerX must come from children of
        // the same full-width row.
        int parentMeasureWidth = getMeasuredWidth();

        int halfTvWidth = tvContentWidth / 2;

        int leftSpace = centerX;
        int rightSpace = parentMeasureWidth - centerX;
        int tvContentLeftMargin;

        // If the text cannot be centred under the arrow on both sides, it is pinned to an edge
        // instead.
        if (leftSpace <= halfTvWidth || rightSpace <= halfTvWidth) {
            if (leftSpace > halfTvWidth) {
                // This branch runs when only the right side is short: a margin of centerX -
                // leftElements puts the text's right edge on the parent's right edge.
                int leftElements = tvContentWidth - rightSpace;
                // This only holds when the text is at least as wide as the parent, and the margin
                // then drops to parent minus text width, never below 0.
                if (centerX <= leftElements) {
                    tvContentLeftMargin = Math.max((parentMeasureWidth - tvContentWidth), 0);
                } else {
                    tvContentLeftMargin = centerX - leftElements;
                }
            } else {
                tvContentLeftMargin = 0;
            }

        } else {
            // For example, parent 1000, text 400 and centerX 500 give margin 300, centring the
            // text; centerX 900 gives leftElements 300 and margin 600 from the branch above.
            tvContentLeftMargin = centerX - halfTvWidth;

        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.leftMargin = tvContentLeftMargin;
        contentView.setLayoutParams(layoutParams);

    }

    /**
     * 处理含有高亮文本的资源文件
     */
    private CharSequence buildHighlightText(int resourceId, int keyResourceId) {

        String highlightStr = null;
        String allStr = null;
        if (getContext() != null){
            allStr = getContext().getResources().getString(resourceId);
            highlightStr = getContext().getResources().getString(keyResourceId);
        }
        CharSequence text = null;
        if (!StringUtils.isEmpty(allStr)
                && !StringUtils.isEmpty(highlightStr)) {
            // Only the first occurrence of the key is coloured; if the key is absent or either
            // string is empty the method returns null and no text is built.
            int index = allStr.indexOf(highlightStr);
            if (index != -1){
                SpannableString ss = new SpannableString(allStr);
                ss.setSpan(new ForegroundColorSpan(getResources()
                                .getColor(R.color.pub_identify_ff4387ff)),
                        index, index + highlightStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = ss;
            }
        }

        return text;

    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);

        stepRecycler = (RecyclerView) findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentView = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        stepRecycler.setAdapter(adapter);
    }

    /**
     * 箭头与步骤对齐
     */
    private void alignArrow() {
        try {
            // Child index is used as step index, which needs every step visible as a child of the
            // single-row grid.
            View view = stepRecycler.getChildAt(currentStep);
            if (view == null){
                return;
            }
            int childLeft = view.getLeft();
            int childTop = view.getTop();
            int childRight = view.getRight();
            int childBottom = view.getBottom();

            int arrowWidth = arrowView.getMeasuredWidth();
            float childWidth = childRight - childLeft;

            // The arrow is centred on the middle of the current step cell, and that centre also
            // drives the text margin.
            int arrowCenterX = (int) (childLeft + (childWidth / 2));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            layoutParams.leftMargin = (int) (arrowCenterX - arrowWidth / 2.0F);
            arrowView.setLayoutParams(layoutParams);

            // Posted so the text view has measured its new text before its width is used for the
            // margin.
            contentView.post(() -> adjustContentMargin(arrowCenterX));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载测量步骤
     *
     * @param isSupported 为true时使用三个步骤，否则使用含地面步骤的四个步骤
     */
    public void loadSteps(boolean isSupported) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The list is cleared in place and the adapter notified before new steps are added, so the
        // old rows are not shown while rebuilding.
        steps.clear();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        int[] textIds = isSupported ? stepTextIds : groundStepTextIds;
        if (textIds != null) {
            this.setVisibility(VISIBLE);
            for (int i = 0; i < textIds.length; i++) {
                CharSequence content;
                // The text array is chosen again here rather than read from textIds, because the
                // matching highlight array must come from the same pair.
                if (isSupported) {
                    content = buildHighlightText(stepTextIds[i], stepHighlightKeyIds[i]);
                } else {
                    content = buildHighlightText(groundStepTextIds[i], groundHighlightKeyIds[i]);
                }
                steps.add(new TextContent(content));
            }
            setData(steps);
        }else {
            this.setVisibility(INVISIBLE);
        }
        // Every reload starts again at the first step.
        currentStep = 0;
        setCurrentStep();
    }

    public void setCurrentStep() {
        if (steps == null){
            return;
        }
        // An index past the last step means all steps are done, so the arrow and text are hidden.
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(INVISIBLE);
            contentView.setVisibility(INVISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            contentView.setVisibility(VISIBLE);
            contentView.setText(steps.get(currentStep).getContent());
            // Posted so the arrow aligns after the RecyclerView has laid out its children; run at
            // once, getChildAt could return null and the method would return early.
            stepRecycler.post(this::alignArrow);
        }
    }


    public void setFinishStep(int index) {
        // Out-of-range indexes mark nothing, but currentStep still moves to index + 1.
        if (steps != null && index < steps.size()) {
            steps.get(index).setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        currentStep = index + 1;
        setCurrentStep();
    }


}
