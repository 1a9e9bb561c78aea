/*
 * Shows a step-by-step guide overlay above a parent layout: a dimmed mask with holes cut around
 * views the caller supplies, a text bubble and a next button. attachTo adds the overlay and moves
 * it to step 1. Each advanceStep, from the next button or a caller, raises the step, asks for a
 * new layout, refreshes the text and removes the overlay after the last step. The step counter and
 * groundMode are read by dispatchDraw, onLayout and setGuideContent to choose the holes, the
 * bubble position and the text. onLayout records the screen rectangles that the touch methods use
 * to let touches through only in highlighted areas.
 */
package app.identify.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {
    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 每一个引导界面的中心位置，对应一个气泡
     */
    private View aimView;
    // 地面模式，true 为地面模式，默认为头顶模式
    private boolean groundMode;

    //步骤为2时控制的视图
    private View stepTwoView;
    /**
     * The view highlighted in every step other than 1 and 2; onLayout also places the bubble above
     * it in every step except 2.
     */
    private View otherStepView;

    //引导内容
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;

    /**
     * Used both as the layer paint and, in CLEAR mode, to punch holes; one instance is reused on
     * every draw.
     */
    private final Paint maskPaint;

    //目标元素bound
    private Rect targetRect;
    /**
     * Filled from aimView only once the step passes 2, so it stays null in steps 1 and 2 unless an
     * earlier layout set it.
     */
    private Rect aimRect;
    /**
     * Screen rectangle of the next button, refreshed on every layout; touches inside it reach the
     * children.
     */
    private Rect nextRect;

    //步骤
    private int step;

    //父视图
    private ViewGroup parent;

    /**
     * Builds the paint before inflating, then wires the next button, so the overlay is usable as
     * soon as it is attached.
     */
    public GuideView(@NonNull Context context, @Nullable final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
        bindNextClick();
    }

    private void initViews(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = inflate.findViewById(R.id.ll_content);
        contentText = inflate.findViewById(R.id.tv_content);
        nextButton = inflate.findViewById(R.id.tv_next);
    }

    /**
     * Clicks on the next button go through the shared helper to onNextClicked, which moves the
     * guide forward one step.
     */
    private void bindNextClick() {
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
    }

    private void onNextClicked() {
        advanceStep();
    }

    /**
     * 在遮罩层上挖空当前步骤的目标区域
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The mask is drawn into an offscreen layer so that CLEAR strokes punch transparent holes
        // in it. super.dispatchDraw runs only after the layer is restored, so child views draw on
        // top of the mask.
        int checkPoint = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint,
                Canvas.ALL_SAVE_FLAG);
        // Fills the whole offscreen layer with the mask color before any holes are cut.
        canvas.drawColor(getResources().getColor(R.color.pub_identify_80000000));
        // With CLEAR, every shape drawn with maskPaint sets those pixels of the layer to fully
        // transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 cuts no hole, so the whole screen stays dimmed behind the bubble.
        if (step == 2) {
            Rect rect = new Rect();
            stepTwoView.getGlobalVisibleRect(rect);
            RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, maskPaint);

            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, maskPaint);
        }
        // Resets the mode so any later draw with maskPaint paints normally instead of clearing.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(checkPoint);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only down, move and up events are checked by position; any other action falls to the
        // default branch and is intercepted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                //先判断点击范围
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right
                            && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (targetRect != null) {
                    if (ev.getX() >= targetRect.left && ev.getX() <= targetRect.right
                            && ev.getY() >= targetRect.top && ev.getY() <= targetRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right
                            && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                //拦截高亮区域以外的触摸
                return true;
            // Intercepting sends the event to this view's own onTouchEvent, so children never see
            // touches outside the highlighted areas.
            default:
                return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and up events inside one of the recorded rectangles get FrameLayout's default
        // handling; everything else, including move events, falls through and is consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right
                            && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (targetRect != null) {
                    if (event.getX() >= targetRect.left && event.getX() <= targetRect.right
                            && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right
                            && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right
                            && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (targetRect != null) {
                    if (event.getX() >= targetRect.left && event.getX() <= targetRect.right
                            && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right
                            && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                break;
        }
        // Returning true keeps the gesture on this overlay, so views beneath it do not receive
        // touches outside the highlighted areas.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are laid out first so that their measured heights and the button's position are
        // current before being read below.
        super.onLayout(changed, left, top, right, bottom);
        Rect targetRect = new Rect();
        //更新内容布局
        if (step == 2) {
            // In step 2 the bubble is moved to start 100 pixels below the highlighted view,
            // keeping its measured height.
            stepTwoView.getGlobalVisibleRect(targetRect);
            contentLayout.setTop(targetRect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(targetRect);
            // In every other step the bubble's bottom edge is set 100 pixels above otherStepView,
            // and its top is derived from that bottom and its measured height.
            contentLayout.setBottom(targetRect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        // The local rectangle is stored only when the step is not 1, so a step-1 layout leaves the
        // touch area as it was.
        if (step != 1) {
            this.targetRect = targetRect;
        } //更新气泡位置

        // aimView is only highlighted from step 3 on, so its rectangle is only read then; the Rect
        // is created once and refilled.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        // The button rectangle is reused across layouts and always refreshed, since the button's
        // place depends on where the bubble was just moved.
        if (nextRect == null) {
            nextRect = new Rect();
        }
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Chooses the text for the current step, colors one keyword in it, and shows or hides the text
     * view and next button to match.
     */
    public void setGuideContent() {
        String content;
        String nextStr = null;
        SpannableString spannableString = null;
        // Only steps 1 and 2 set nextStr, so the next button is visible in those steps and hidden
        // from step 3 onward.
        switch (step) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);
                // The span length equals the keyword's length: if the keyword is found at index 5,
                // characters 5 to 6 are colored, end index 7 being exclusive.
                int start = content.indexOf("胸前");
                if (start != -1) {
                    int colorTo = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(colorTo), start, start + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextStr = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);
                int start2 = content.indexOf("物体状态");
                if (start2 != -1) {
                    int colorTo = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(colorTo), start2, start2 + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextStr = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                // Ground mode and the other mode use different step-3 texts, and each highlights a
                // different keyword.
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannableString = new SpannableString(content);
                if (groundMode) {
                    int start3 = content.indexOf("底部");
                    if (start3 != -1) {
                        int colorTo = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(colorTo), start3, start3 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int start4 = content.indexOf("底部正下方地面");
                    if (start4 != -1) {
                        int colorTo = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(colorTo), start4, start4 + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                // In ground mode step 4 uses the shared closing text filled with the step-4 label;
                // the other mode still has one more step.
                if (groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last),getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                spannableString = new SpannableString(content);
                if (groundMode) {
                    int start5 = content.indexOf("顶部");
                    if (start5 != -1) {
                        int colorTo = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(colorTo), start5, start5 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int start6 = content.indexOf("底部");
                    if (start6 != -1) {
                        int colorTo = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(colorTo), start6, start6 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // Step 5 has text only outside ground mode; in ground mode content stays null and
                // the text view is hidden.
                if (!groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last),getContext().getResources().getString(R.string.pub_identify_five));
                    spannableString = new SpannableString(content);
                    int start7 = content.indexOf("顶部");
                    if (start7 != -1) {
                        int colorTo = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(colorTo), start7, start7 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    content = null;
                }
                break;
            default:
                content = null;
                break;
        }
        // An empty or null label hides the button, so steps without a next label cannot be skipped
        // by it.
        if (StringUtils.isEmpty(nextStr)) {
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(nextStr);
                nextButton.setVisibility(VISIBLE);
            }
        }

        // spannableString is set in each step that also sets content, so the plain setText branch
        // is only a fallback.
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else if (contentText != null) {
            if (spannableString != null) {
                contentText.setText(spannableString);
            } else {
                contentText.setText(content);
            }
            contentText.setVisibility(VISIBLE);
        }
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * Ground mode ends after step 4 and the other mode after step 5: in ground mode, calling this
     * at step 4 makes step 5, which is greater than 4, so the overlay is dismissed.
     */
    public void advanceStep() {
        step++;
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else if (step > 5) {
            dismiss();
            return;
        }
        // Layout is requested first so onLayout repositions the bubble and refreshes the touch
        // rectangles for the new step; the text is set right after.
        requestLayout();
        setGuideContent();
    }

    /**
     * Does nothing until attachTo has stored a parent; any exception while detaching is printed
     * rather than thrown.
     */
    public void dismiss() {
        try {
            // The highlighted views' backgrounds are cleared before the overlay is removed.
            if (parent != null) {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parent.removeView(this);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null parent is ignored; otherwise the parent is stored before the duplicate check.
     */
    public void attachTo(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        this.parent = parent;
        // The tag is set before the search, and this view is not yet a child of parent, so any
        // GuideView found is one already attached there.
        setTag("guideView");
        View guideView = parent.findViewWithTag("guideView");
        // If a guide is already present, this one is not added and no step is started.
        if (guideView instanceof GuideView) {
            return;
        }
        parent.addView(this);
        // Adding the view leaves the step at 0; this call moves it to step 1 and loads its text.
        advanceStep();
    }
}
