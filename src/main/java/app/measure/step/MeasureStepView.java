/*
 * Shows a row of measurement steps with an arrow and a hint text under the current step. loadSteps
 * builds three chest-mode or four ground-mode hints, each with a coloured key phrase, hands them
 * to the step adapter and shows step 0. setFinishStep marks a step done and moves on.
 * setCurrentStep updates the hint and then, after layout, centres the arrow under that step's cell
 * and shifts the hint text to fit the view's width.
 */
package app.measure.step;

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
import ui.state.ContentState;
import app.identify.measure.MeasureStepAdapter;

public class MeasureStepView extends RelativeLayout {
    private static final String TAG = MeasureStepView.class.getSimpleName();
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayout parentLayout;
    private ImageView arrowView;
    private TextView contentText;
    private MeasureStepAdapter adapter;
    private List<ContentState> steps;
    private int currentStep;
    private int[] chestTextIds;
    private int[] chestHighlightIds;
    private int[] groundTextIds;
    private int[] groundHighlightIds;

    /**
     * Both shorter constructors delegate to the three-argument one, where the arrays and views are
     * set up.
     */
    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        chestTextIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top,
        };
        chestHighlightIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key,
        };

        // Ground mode is the chest sequence with an extra ground step inserted at index 1, giving
        // four steps. The highlight array follows the same order, so the text and key at each
        // index stay paired.
        groundTextIds = new int[]{
                chestTextIds[0],
                R.string.pub_identify_measure_step_the_ground,
                chestTextIds[1],
                chestTextIds[2],
        };
        groundHighlightIds = new int[]{
                chestHighlightIds[0],
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                chestHighlightIds[1],
                chestHighlightIds[2],
        };

        currentStep = 0;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Because attachToRoot is true, the layout is inflated directly into this RelativeLayout.
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        recyclerView = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        recyclerView.setAdapter(adapter);
    }

    private void setData(List<ContentState> contentStates) {
        if (recyclerView != null && context != null) {
            // The span count equals the number of steps so all cells sit in one row, for example
            // four columns for the ground steps.
            recyclerView.setLayoutManager(new GridLayoutManager(context, contentStates.size()));
            if (adapter != null) adapter.setItems(contentStates);
        }
    }

    /**
     * 设置当前提示步骤
     */
    public void setCurrentStep() {
        if (steps == null) return;
        // 设置内容
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            contentText.setVisibility(VISIBLE);
            contentText.setText(steps.get(currentStep).getContent());
            // This is posted so it runs after the RecyclerView lays out its children and their
            // positions are known.
            recyclerView.post(this::updateArrowPosition);
        }
    }

    private void updateArrowPosition() {
        try {
            // The child index is taken as the step index, matching the single-row grid. Before
            // layout there is no child and nothing moves.
            View childView = recyclerView.getChildAt(currentStep);
            if (childView == null) return;
            int childLeft = childView.getLeft();
            int childTop = childView.getTop();
            int childRight = childView.getRight();
            int childBottom = childView.getBottom();
            int arrowWidth = arrowView.getMeasuredWidth();
            // For example, a cell from 100 to 300 px has centre 200, and with a 20 px arrow the
            // left margin becomes 190.
            int childCenterX = (int) (childLeft + (childRight - childLeft) / 2f);
            // The cast requires the arrow's parent to be a LinearLayout. Any exception in this
            // method is caught and printed.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            layoutParams.leftMargin = (int) (childCenterX - arrowWidth / 2f);
            arrowView.setLayoutParams(layoutParams);
            // This is posted again so the hint text's measured width reflects its new content.
            contentText.post(() -> adjustContentPosition(childCenterX));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 调整内容提示的位置
    private void adjustContentPosition(int childCenterX) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = this.getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int tvContentLeftMargin = 0;
        int leftSpace = childCenterX;
        int rightSpace = parentMeasureWidth - childCenterX;
        // There are three cases. Room on both sides centres the text on the cell, room only on the
        // left pushes it against the right edge, and otherwise the margin stays 0 and the text
        // starts at the left edge.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = childCenterX - halfTvWidth;
        } else if (leftSpace > halfTvWidth) {
            // This equals parentMeasureWidth minus the text width. For example, width 1000, centre
            // 900 and text 400 give 600, ending flush right.
            tvContentLeftMargin = childCenterX - (tvContentWidth - rightSpace);
            // This applies when the text is at least as wide as the view, and the margin then
            // clamps to 0.
            if (childCenterX <= tvContentWidth - rightSpace) tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
        }
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        contentLayoutParams.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(contentLayoutParams);
    }

    /**
     * 设置完成当前步骤
     */
    public void setFinishStep(int curStep) {
        if (steps != null && curStep < steps.size()) {
            steps.get(curStep).setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The step advances even if curStep was out of range, and finishing the last index moves
        // past the end and hides the hint.
        currentStep = curStep + 1;
        this.setCurrentStep();
    }

    /**
     * 加载开始根据模式加载对应引导步骤
     */
    public void loadSteps(boolean chest) {
        if (steps == null) steps = new ArrayList<>();
        // Old steps are cleared and the adapter notified before rebuilding, so a mode switch keeps
        // no stale entries.
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int[] texts = chest ? chestTextIds : groundTextIds;
        if (texts != null) {
            this.setVisibility(VISIBLE);
            for (int i = 0; i < texts.length; i++) {
                CharSequence charSequence = chest ? buildHighlightText(chestTextIds[i], chestHighlightIds[i])
                        : buildHighlightText(groundTextIds[i], groundHighlightIds[i]);
                steps.add(new ContentState(charSequence));
            }
            setData(steps);
        } else {
            this.setVisibility(INVISIBLE);
        }
        // Each load restarts the hints at the first step.
        currentStep = 0;
        this.setCurrentStep();
    }

    private CharSequence buildHighlightText(int strId, int highlightKeyId) {
        SpannableString charSequence = null;
        String text = null, key = null;
        if (getContext() != null) {
            text = getContext().getResources().getString(strId);
            key = getContext().getResources().getString(highlightKeyId);
        }

        if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(key)) {
            // Only the first occurrence of the key is coloured. For example, a key found at index
            // 5 with length 4 colours characters 5 to 8.
            int start = text.indexOf(key);
            if (start != -1) {
                charSequence = new SpannableString(text);
                charSequence.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)), start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The result is null when either string is empty or the key is not in the text, so that
        // step's ContentState gets null content.
        return charSequence;
    }
}
