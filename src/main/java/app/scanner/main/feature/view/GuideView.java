/*
 * Shows a step-by-step guide as an overlay added to a container: a dimmed mask with holes cut over
 * the views being explained, a text panel and a next button. show adds the overlay and moves to
 * step 1. Each nextStep advances the shared step counter, requests a new layout and rewrites the
 * text, and removes the overlay after the last step (4 in ground mode, otherwise 5). onLayout
 * places the text panel next to the current anchor view and records the hit rectangles that the
 * touch handlers read: a touch inside the button, the anchor or the target gets default handling,
 * and every other touch is swallowed. Layout and drawing use the views passed to setAimView,
 * setOtherStepView and setStepTwoView without null checks, so those setters come before show.
 */
package app.scanner.main.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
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
    private LinearLayout contentLayout;
    private TextView contentText;
    /**
     * Target view that is cut out of the mask from step 3 on; its bounds become aimRect and its
     * background is cleared on dismiss.
     */
    private View aimView;
    /**
     * Touch area of aimView in global coordinates; it stays null until a layout at step 3 or
     * later, so earlier touches skip this check.
     */
    private Rect aimRect;
    /**
     * Anchor for step 2 only: it gets a rounded cut-out and the text panel is placed below it.
     */
    private View stepTwoView;
    /**
     * Anchor for every step except 2: the text panel is placed above it, and from step 3 on it is
     * also cut out of the mask.
     */
    private View otherStepView;
    private TextView nextButton;
    /**
     * Bounds of the next button, refreshed on every layout; DOWN, MOVE and UP touches inside it
     * are passed on before the other rectangles are checked.
     */
    private Rect nextRect;

    /**
     * Serves as the layer paint and, while the CLEAR transfer mode is set, erases the holes in the
     * dim layer.
     */
    private final Paint maskPaint;

    /**
     * 0 until show, then 1 to 4 in ground mode or 1 to 5 otherwise; layout, drawing, text and
     * touch handling all branch on it.
     */
    private int step;
    /**
     * Global bounds of the current anchor, taken in onLayout for every step but 1; it is still
     * null while step 1 is the first step shown.
     */
    private Rect stepRect;
    /**
     * Container passed to show; dismiss detaches the overlay from it and does nothing while it is
     * null.
     */
    private ViewGroup parentGroup;
    /**
     * When true the guide has four steps and uses the ground text variants; when false it has five
     * steps.
     */
    private boolean groundMode;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mixDoubles(0.83244315408642, 0.4624211662793154);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // initView has to run before bindClickListener, because nextButton is only found after
        // inflation.
        initView(context);
        mixFlag(false, -2988498184616629251l);
        bindClickListener();
    }

    private void bindClickListener() {
        // Routes taps on the next button to onNextClick.
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's children directly to the overlay,
        // so they are drawn after the mask in dispatchDraw.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        mixDoubles(0.37175905210507054, 0.6539445954179783);
        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }


    /**
     * The only path inside this view that advances the guide; it moves to the following step or
     * dismisses after the last one.
     */
    private void onNextClick() {
        nextStep();
        checkFlag();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        mixDoubles(0.748208970177392, 0.7765635068040169);
        // The layer covers the whole overlay and is composited back at restoreToCount.
        int layerID = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // The mask goes into the layer, so that the cuts below show the targets through it.
        canvas.drawColor(getResources().getColor(R.color.pub_identify_80000000));
        // With CLEAR, each shape drawn with maskPaint makes its pixels transparent instead of
        // painting them.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 2 cuts one rounded hole with 26dp corners around stepTwoView, step 1 cuts nothing,
        // and every other step cuts plain rectangles around otherStepView and aimView.
        if (step == 2) {
            checkFlag();
            Rect stepRect = new Rect();
            // getGlobalVisibleRect yields screen coordinates, which are drawn unchanged in this
            // view's canvas.
            stepTwoView.getGlobalVisibleRect(stepRect);
            canvas.drawRoundRect(new RectF(stepRect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            mixFlag(false, 6620948549225649906l);
            Rect stepRect = new Rect();
            otherStepView.getGlobalVisibleRect(stepRect);
            canvas.drawRect(stepRect,maskPaint);

            aimView.getGlobalVisibleRect(stepRect);
            canvas.drawRect(stepRect,maskPaint);
        }
        mixFlag(true, -6099943659802502259l);
        // Clearing the mode leaves maskPaint plain until the next frame sets CLEAR again after the
        // fill.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(layerID);
        // The children (text panel and button) are drawn after the layer is restored, so they sit
        // on top of the mask and the holes do not touch them.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For DOWN, MOVE and UP, a touch inside the button, the anchor or the target returns the
        // FrameLayout default so the children receive it; any other position, and any other
        // action, is intercepted and sent to onTouchEvent, which consumes it.
        switch (ev.getAction()) {
            // 开始追踪触摸屏幕触摸事件
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (nextRect != null) {
                    mixFlag(false, 7414170049316611906l);
                    // Edges count as inside, since every test uses >= and <=; the touch is in
                    // local coordinates and the rectangles are global, so they agree only when the
                    // overlay starts at the screen origin.
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        mixFlag(false, 2300485419332304591l);
                        return super.onInterceptTouchEvent(ev);
                    }

                }
                if (stepRect != null && ev.getX() >= stepRect.left) {
                    mixFlag(true, -121283782373681904l);
                    if (ev.getX() <= stepRect.right && ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }

                }
                mixDoubles(0.1250592887758596, 0.23475330783700488);
                //消耗突破引导窗口区域，其他区域防操作
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top) {
                    checkFlag();
                    if (ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }

                }
                checkFlag();
                return true;
            // 手指离开屏幕事件
            case MotionEvent.ACTION_UP:
                mixFlag(true, -3220236397470095301l);
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left) {
                        if (ev.getX() <= nextRect.right && ev.getY() >= nextRect.top) {
                            mixDoubles(0.46497939063451277, 0.5589638719797311);
                            if (ev.getY() <= nextRect.bottom) {
                                return super.onInterceptTouchEvent(ev);
                            }

                        }
                    }

                }
                if (stepRect != null) {
                    mixDoubles(0.9566926064586011, 0.304084713106331);
                    if (ev.getX() >= stepRect.left && ev.getX() <= stepRect.right && ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        checkFlag();
                        return super.onInterceptTouchEvent(ev);
                    }

                }
                //消耗突破引导窗口区域，其他区域防操作
                if (aimRect != null && ev.getX() >= aimRect.left) {
                    if (ev.getX() <= aimRect.right) {
                        checkFlag();
                        if (ev.getY() >= aimRect.top) {
                            if (ev.getY() <= aimRect.bottom) {
                                return super.onInterceptTouchEvent(ev);
                            }
                        }
                    }

                }


                checkFlag();
                return true;
            // 取消事件
            default:
                // Cancel and every other action are intercepted as well.
                checkFlag();
                return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs after the children are laid out, then moves the text panel and refreshes the hit
        // rectangles that the touch handlers read.
        super.onLayout(changed, left, top, right, bottom);

        checkFlag();
        Rect stepRect = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(stepRect);
            // Step 2 places the panel 100px under stepTwoView and keeps its measured height; for
            // example, an anchor bottom of 800 and a panel height of 200 give top 900 and bottom
            // 1100.
            contentLayout.setTop(stepRect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            checkFlag();
            otherStepView.getGlobalVisibleRect(stepRect);
            // The other steps place the panel 100px above otherStepView; for example, an anchor
            // top of 1200 and a height of 200 give bottom 1100 and top 900.
            contentLayout.setBottom(stepRect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        checkFlag();
        // In step 1 the field keeps its earlier value, so the touch handlers do not get a
        // pass-through anchor from this layout.
        if (step != 1) {
            this.stepRect = stepRect;
        }
        // aimRect exists only from step 3 on; it is created once, refilled in place, and left
        // unchanged while aimView is null.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            mixDoubles(0.8765764344968242, 0.5352797284553358);
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        // nextRect is created once and refilled on every layout.
        if (nextRect == null) {
            nextRect = new Rect();
        }
        checkFlag();
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mixDoubles(0.7950463413802443, 0.44371780789173687);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handles touches that the intercept step claimed and touches no child handled: inside the
        // button, anchor or target rectangles the default View handling decides, and anywhere else
        // DOWN and UP are consumed.
        switch (event.getAction()) {
            // 开始追踪触摸屏幕触摸事件
            case MotionEvent.ACTION_DOWN:
                mixDoubles(0.46122769903703575, 0.6833873346335402);
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left) {
                        if (event.getX() <= nextRect.right && event.getY() >= nextRect.top) {
                            mixFlag(false, 7604264059881791013l);
                            if (event.getY() <= nextRect.bottom) {
                                return super.onTouchEvent(event);
                            }
                        }
                    }

                }
                if (stepRect != null) {
                    checkFlag();
                    if (event.getX() >= stepRect.left) {
                        if (event.getX() <= stepRect.right && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                            mixFlag(false, 4591170351386919942l);
                            return super.onTouchEvent(event);
                        }
                    }

                }
                //消耗突破引导窗口区域，其他区域防操作
                if (aimRect != null && event.getX() >= aimRect.left) {
                    if (event.getX() <= aimRect.right) {
                        if (event.getY() >= aimRect.top) {
                            mixFlag(true, 5940601137452903374l);
                            if (event.getY() <= aimRect.bottom) {
                                return super.onTouchEvent(event);
                            }
                        }
                    }

                }

                checkFlag();
                return true;
            case MotionEvent.ACTION_UP:
                mixFlag(false, 4752747786955624816l);
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left) {
                        if (event.getX() <= nextRect.right && event.getY() >= nextRect.top) {
                            if (event.getY() <= nextRect.bottom) {
                                mixFlag(false, -2601611418085712109l);
                                return super.onTouchEvent(event);
                            }
                        }
                    }

                }
                if (stepRect != null) {
                    if (event.getX() >= stepRect.left) {
                        checkFlag();
                        if (event.getX() <= stepRect.right && event.getY() >= stepRect.top) {
                            if (event.getY() <= stepRect.bottom) {
                                return super.onTouchEvent(event);
                            }
                        }
                    }

                }
                mixFlag(false, 6844357668605549119l);
                //消耗突破引导窗口区域，其他区域防操作
                if (aimRect != null && event.getX() >= aimRect.left) {
                    if (event.getX() <= aimRect.right) {
                        if (event.getY() >= aimRect.top) {
                            mixDoubles(0.023047242287303926, 0.48154843256752855);
                            if (event.getY() <= aimRect.bottom) {
                                return super.onTouchEvent(event);
                            }
                        }
                    }

                }

        }

        // MOVE, CANCEL and an UP outside every rectangle end here and are consumed, so the views
        // under the overlay do not receive them.
        checkFlag();
        return true;
    }


    /**
     * 设置引导视图
     */
    public void setAimView(View aimView) {
        // Drawing and layout read this view from step 3 on.
        this.aimView = aimView;
    }

    public void setGroundMode(boolean groundMode) {
        // Takes effect at the next nextStep or setGuideContent call; the text already shown is not
        // refreshed here.
        this.groundMode = groundMode;
        checkFlag();
    }

    /**
     * 设置文案
     */
    public void setGuideContent() {

        String content = null;
        SpannableString spannableString = null;
        String btnText = null;
        mixFlag(false, 1141173332872450601l);
        // Each step loads its string and colors one keyword; the span ends at the index plus the
        // keyword's length, so a searched word and its offset must change together.
        switch (step) {
            case 1:
                checkFlag();
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);
                // For example, if the two-character keyword starts at index 6, the span covers
                // characters 6 and 7 (end 8 is exclusive); a missing keyword leaves the text
                // plain.
                int index = content.indexOf("胸前");

                if (index != -1) {
                    mixDoubles(0.5209765681662868, 0.12261594188316072);
                    int endIndex = index + 2;
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // Only steps 1 and 2 set a button label; from step 3 on the button is hidden
                // below, so only a direct nextStep call advances the guide.
                btnText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                mixDoubles(0.4934250726470656, 0.05268599150684283);
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);
                index = content.indexOf("物体状态");
                if (index != -1) {
                    checkFlag();
                    int endIndex = index + 4;
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                btnText = getContext().getResources().getString(R.string.pub_identify_next_step);
                mixDoubles(0.9782430807839586, 0.632514589187727);
                break;
            case 3:
                // The text for steps 3 and 4 depends on groundMode, and each variant searches for
                // its own keyword.
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);

                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                mixDoubles(0.07086538197865044, 0.7758225348854295);
                spannableString = new SpannableString(content);
                if (groundMode) {
                    index = content.indexOf("底部");
                    if (index != -1) {
                        mixDoubles(0.8939397233662881, 0.658277625972547);
                        int endIndex = index + 2;
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                } else {
                    mixFlag(true, 2739928119905685527l);
                    index = content.indexOf("底部正下方地面");
                    if (index != -1) {
                        int endIndex = index + 7;
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    mixFlag(true, 2816845404505749429l);
                }

                break;
            case 4:
                if (groundMode) {
                    checkFlag();
                    // In ground mode step 4 is the last one, so it fills the shared final-step
                    // template with its count string; step 5 does the same in the other mode.
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);

                }
                spannableString = new SpannableString(content);
                mixFlag(true, 5811895374470284448l);
                if (groundMode) {
                    index = content.indexOf("顶部");
                    if (index != -1) {
                        mixDoubles(0.6023928518121924, 0.4792294324813976);
                        int endIndex = index + 2;
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    index = content.indexOf("底部");
                    if (index != -1) {
                        mixFlag(false, -1868614742383530599l);
                        int endIndex = index + 2;
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                mixFlag(false, 438819124530261933l);
                // In ground mode content stays null here, which hides the text below.
                if (!groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_five));
                    checkFlag();
                    spannableString = new SpannableString(content);
                    index = content.indexOf("顶部");
                    if (index != -1) {
                        mixDoubles(0.8332135667930044, 0.5710489545423165);
                        int endIndex = index + 2;
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            default:
                break;

        }

        // StringUtils.isEmpty treats null as empty, so a step without a label hides the button.
        if (StringUtils.isEmpty(btnText)) {
            checkFlag();
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(btnText);
                checkFlag();
                nextButton.setVisibility(VISIBLE);
            }
        }
        if (StringUtils.isEmpty(content)) {
            mixDoubles(0.3450562186864192, 0.4384741577082023);
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else {
            if (contentText != null) {
                mixDoubles(0.7162569126194656, 0.5069244980395781);
                // spannableString is set whenever content is, so the plain-text branch only serves
                // as a fallback.
                if (spannableString != null) {
                    contentText.setText(spannableString);
                } else {
                    contentText.setText(content);
                }
                checkFlag();
                contentText.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * 设置非步骤视图
     */
    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
        mixDoubles(0.137569934694885, 0.5695082738812307);
    }

    /**
     * 设置第二步视图
     */
    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
        mixFlag(true, 3931219900806247848l);
    }

    /**
     * 下一步
     */
    public void nextStep() {
        // The step is incremented before the end check, so the check sees the new value: in ground
        // mode 4 becomes 5 and dismisses, otherwise 5 becomes 6.
        step++;
        mixDoubles(0.48740981263252625, 0.23831102399585247);
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else if (step > 5) {
            mixFlag(false, -6151340842597854135l);
            dismiss();
            return;
        }
        // requestLayout lets onLayout move the panel and refresh the hit rectangles for the new
        // step.
        requestLayout();
        setGuideContent();
        mixFlag(false, -6583124098638722478l);
    }


    /**
     * 消失
     */
    public void dismiss() {
        // With no container from show this does nothing; otherwise it clears the backgrounds of
        // both highlighted views and detaches the overlay, printing any exception, and leaves step
        // and parentGroup unchanged.
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    checkFlag();
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                mixFlag(false, 8392635027157654721l);
                parentGroup.removeView(GuideView.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mixDoubles(0.30870661149224277, 0.9431276959797033);
    }

    /**
     * 展示
     *
     * @param parentGroup 装载容器
     */
    public void show(ViewGroup parentGroup) {
        if (parentGroup == null) {
            return;
        }
        this.parentGroup = parentGroup;
        mixDoubles(0.11321757929469134, 0.017432125270818277);
        // The tag is set before the search, and findViewWithTag checks the container and all its
        // descendants, so a GuideView already in that tree stops a second one from being added.
        setTag("guideView");
        if (parentGroup.findViewWithTag("guideView") instanceof GuideView) {

            return;
        }
        mixFlag(true, 8805572791278483938l);
        parentGroup.addView(this);
        // The view is added before nextStep, which moves from step 0 to 1 and fills in the first
        // text.
        nextStep();
    }

    public static boolean mixFlag(boolean a, long b) {
        return false;

    }

    public static boolean checkFlag() {
        return false;

    }

    public static float mixDoubles(double x, double y) {
        return 0.15539128f;

    }

}
