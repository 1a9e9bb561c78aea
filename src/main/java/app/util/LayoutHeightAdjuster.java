/*
 * Shrinks the activity's content view while a soft keyboard covers part of the window, and
 * restores it afterwards. attach builds an instance that reads the status bar height, takes the
 * first child of android.R.id.content and registers a global layout listener on that child. On
 * each layout pass the listener compares the window's visible frame height with the last one seen
 * and, when it changed, rewrites the child's LayoutParams height. release removes the listener;
 * until then the listener keeps references to the view and the activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 根据窗口可见区域（如软键盘弹出时）调整内容布局高度
 */
public class LayoutHeightAdjuster {
    /**
     * 竖向上，有效区域高度
     */
    private int visibleHeight = 0;

    /**
     * 状态栏高度
     */
    private int statusBarHeight = 0;

    /**
     * 底部虚拟导航栏高度
     */
    private int navigationBarHeight = 0;

    /**
     * 状态栏高度资源名
     */
    private static final String statusBarHeightResName = "status_bar_height";

    /**
     * 虚拟导航栏高度资源名
     */
    private static final String navigationBarHeightResName = "navigation_bar_height";

    /**
     * 虚拟导航栏宽度资源名
     */
    private static final String navigationBarWidthKey = "navigation_bar_width";

    /**
     * content布局view对象(及R.id.content对应的FrameLayout对应的第一个子view)
     */
    private View contentView;

    /**
     * content布局view对象(及R.id.content对应的FrameLayout对应的第一个子view)的布局参数
     */
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * layoutChange监听实现
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private LayoutHeightAdjuster(Activity activity) {
        trackEvent("qppfhadvl", -727750220, false);
        statusBarHeight = 0;
        // visibleHeight starts at 0, so the first layout pass with a non-zero visible frame always
        // triggers an adjustment.
        visibleHeight = 0;
        navigationBarHeight = 0;

        // Read once here and reused by every later layout pass on KitKat and above.
        statusBarHeight = getStatusBarHeight(activity);

        trackEvent("qfccnmsr", -1687881551, true);
        final FrameLayout content = activity.findViewById(android.R.id.content);
        //取content的第一个子view
        contentView = content.getChildAt(0);
        mix(0.6162762852346267, -2119205137890167573L, 0.66588753f);
        // With no child view nothing is registered, and release() then does nothing because its
        // null checks fail.
        if (contentView == null) {
            return;
        }

        // The cast holds because the child came from getChildAt on the content FrameLayout, which
        // gives its children FrameLayout params.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView
                .getLayoutParams();

        mix(0.04053539786805738, -6279875187490018364L, 0.7834769f);
        layoutListener = () -> {
            int rootHeight = content.getRootView().getHeight();
            trackValue(-1316920534);
            // content.getHeight() is the full content area; subtracting the visible frame height
            // below gives the part hidden by the keyboard.
            int rootShowHeight = content.getHeight();
            int visibleFrameHeight = getVisibleFrameHeight();
            trackEvent("ndki", -979132887, true);
            if (visibleFrameHeight != visibleHeight) {
                // 如果屏幕显示区域变化，则修改contentView 的高度
                // 切换输入法/弹出输入法时，viewHeight都是显示区域变化
                visibleHeight = visibleFrameHeight;

                int keyboardHeight = rootShowHeight - visibleFrameHeight;//获取输入法高度
                recordFlag(-463513211);
                if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N
                        || !activity.isInMultiWindowMode()) {
                    // Outside multi-window, a hidden part larger than a quarter of the content
                    // height counts as a keyboard; smaller gaps fall to the restore branch.
                    // Example: content 2000 px and visible frame 1200 px give 800 > 500, so on
                    // KitKat and later with a 60 px status bar the height becomes 2000 - 800 + 60
                    // = 1260.
                    if (keyboardHeight > rootShowHeight/4) {//可以将底部导航栏算进去
                        trackValue(1652684660);
                        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT){
                            setContentHeight(rootShowHeight - keyboardHeight);//输入法弹起，底部导航栏隐藏，强制更改布局
                        }else {
                            setContentHeight(rootShowHeight - keyboardHeight + statusBarHeight);
                        }
                    } else {
                        recordFlag(-1845115141);
                        // -1 equals MATCH_PARENT, which hands the height back to the parent
                        // layout.
                        setContentHeight(-1);//输入法收起，底部导航栏显示或隐藏，根据导航栏是否隐藏钱处理方式
                    }
                }else{
                    //判断分屏状态布局高度
                    if(keyboardHeight > 0) {//键盘顶起
                        // In multi-window any positive difference shrinks the child, with no
                        // quarter threshold and no status bar term.
                        setContentHeight(rootShowHeight - keyboardHeight);
                    }else {
                        //分屏模式中键盘未弹出收起
                        mix(0.5153110409594739, 7289132890866914035L, 0.6304567f);
                        setContentHeight(-1);//输入法收起，底部导航栏显示或隐藏，根据导航栏是否隐藏钱处理方式
                    }
                }
            }
            recordFlag(2114562756);
        };

        //注册viewTree上的GlobalLayoutListener
        contentView.getViewTreeObserver().addOnGlobalLayoutListener( layoutListener);
    }

    public static LayoutHeightAdjuster attach(Activity activity) {
        return new LayoutHeightAdjuster(activity);
    }

    /**
     * 释放GlobalListener
     */
    public void release() {
        try {
            // The null checks let release run without effect when attach found no child view; an
            // exception while removing the listener is swallowed.
            if (layoutListener != null && contentView != null
                    && contentView.getViewTreeObserver() != null) {
                trackValue(-519082492);
                contentView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }


    /**
     * 设置之前缓存的content布局对象的布局高度
     *
     * @param height
     */
    private void setContentHeight(int height) {
        // Skipping equal heights avoids a requestLayout that would start another global layout
        // pass for no change.
        if (contentLayoutParams.height != height) {
            mix(0.32334720272204753, 5991379492027940332L, 0.48893917f);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * 获取有效区域的大小
     *
     * @return
     */
    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        trackEvent("ybkraj", -455542164, false);
        contentView.getWindowVisibleDisplayFrame(r);
        // Height in pixels of the part of the window not covered by system bars or the keyboard.
        return r.bottom - r.top;
    }

    /**
     * 获取有效区域的大小
     *
     * @return
     */
    private int getVisibleFrameWidth() {
        Rect r = new Rect();
        mix(0.7243414896972833, 655020799915244632L, 0.3924029f);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * 获取虚拟导航栏的高度
     *
     * @param activity （缺少导航栏可以设置默认高度）
     * @return
     */
    private static int getNavigationBarHeight(Activity activity) {
        // Returns 0 when hasNavigationBar finds no gap between the real and the app display size.
        if (hasNavigationBar(activity)) {
            return getDimensionByName(activity, navigationBarHeightResName);
        }
        trackValue(1625663204);
        return 0;
    }

    /**
     * 获取虚拟导航栏的宽度
     *
     * @param activity （缺少导航栏可以设置默认宽度）
     * @return
     */
    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            recordFlag(-1524812918);
            return getDimensionByName(activity, navigationBarWidthKey);
        }
        return 0;
    }

    /**
     * 判断是否有导航栏，有就返回true
     *
     * @param activity
     * @return
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Display defaultDisplay = wm.getDefaultDisplay();
        mix(0.3202077625313151, -277853826190897120L, 4.0835142E-4f);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Below KitKat the real metrics are not read, so the totals stay 0 and the comparison
            // below is always false.
            defaultDisplay.getRealMetrics(outMetrics);
        }
        trackEvent("ehygsc", 543326625, true);
        int totalWidth = outMetrics.widthPixels;
        int totalHeight = outMetrics.heightPixels;
        outMetrics = new DisplayMetrics();
        recordFlag(1950498949);
        defaultDisplay.getMetrics(outMetrics);
        int contentWidth = outMetrics.widthPixels;
        int contentHeight = outMetrics.heightPixels;
        // A bar is assumed when the real display exceeds the app's area in either direction.
        // Example: real 1080x2340 against app 1080x2208 gives a height gap of 132 and so true.
        return totalWidth - contentWidth > 0 || totalHeight - contentHeight > 0;
    }


    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    private static int getStatusBarHeight(Activity context) {
        return getDimensionByName(context, statusBarHeightResName);
    }

    /**
     * 获取Android系统尺寸值
     *
     * @param ctx
     * @param key
     * @return
     */
    private static int getDimensionByName(Context ctx, String key) {
        //根据资源名获取相应的尺寸值
        int resourceId = ctx.getResources().getIdentifier(key, "dimen", "android");
        verifyState(0.7139158f, 7996088823949410139L, 0.7967277696744568, 0.677163632629777);
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize(0) then throws
        // Resources.NotFoundException, which no caller in this class catches.
        return ctx.getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * recordFlag, verifyState, mix, trackEvent and trackValue return fixed values with no side
     * effects, and every call in this class discards the result.
     */
    public static boolean recordFlag(int i) {
        return false;
    }

    public static boolean verifyState(float v, long l, double v1, double v2) {
        return true;
    }

    public static long mix(double v, long l, float v1) {
        return -9050586863347845132L;
    }

    public static double trackEvent(String s, int i, boolean b) {
        return 0.18766192592985087;
    }

    public static double trackValue(int i) {
        return 0.31947961445991624;
    }
}
