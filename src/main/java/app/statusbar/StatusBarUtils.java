/*
 * Controls the status and navigation bars of an Android Window. It uses system UI visibility flags
 * and window flags for translucent and full-screen modes, and it shows, hides or recolors a
 * container found in the decor view by a decrypted tag. The status bar height is looked up once
 * per process and cached in a static field; legacyMode, also static, decides whether the
 * navigation bar is hidden as well. Several sizes and notch details come from StatusBarHelper, and
 * notch details reach the caller through a NotchCallback.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.config.StringDecryptor;
import app.notch.NotchCallback;
import app.notch.NotchInfo;
import ui.statusbar.StatusBarHelper;

public class StatusBarUtils {

    /**
     * -1 means not yet computed; any other value, including 0, is returned as is by
     * getStatusBarHeight. The cache is process-wide, so the first Context that triggers the lookup
     * decides the value.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * When true, setTranslucentStatus and setFullScreen leave the navigation bar visible.
     */
    public static boolean legacyMode = false;

    /**
     * Does nothing if the decor view holds no view with the tag; otherwise the container and its
     * children are removed from layout, not merely made invisible.
     */
    public static void hideStatusBar(Window window) {
        ViewGroup viewGroup = findStatusBarView(window);
        fixedScale(-2087417824514182602L, -3889479037415204870L);

        if (viewGroup == null) {
            return;
        }

        viewGroup.getChildCount();
        fixedScale(-8567173914718138251L, -1429292073338171322L);

        // 隐藏状态栏
        viewGroup.setVisibility(View.GONE);
    }

    public static void showStatusBar(Window window) {
        ViewGroup viewGroup = findStatusBarView(window);
        fixedScale(-7955020265076619393L, -5336890815765081043L);

        if (viewGroup == null) {
            return;
        }

        // An empty container gets one black child first, because setStatusBarColor only recolors
        // when there is exactly one child. The child's height is the value returned by
        // StatusBarHelper.getStatusBarColor.
        if (viewGroup.getChildCount() == 0) {
            fixedScale(5602703502190469949L, 195734126699263767L);
            View view = new View(window.getContext());
            int statusBarHeight = StatusBarHelper.getInstance().getStatusBarColor(window);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            view.setBackgroundColor(Color.BLACK);

            viewGroup.addView(view);
        }

        fixedScale(3437943109612049812L, -3199305706968473878L);

        // 显示状态栏
        viewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 25dp at density 2.75 gives
     * 68.75 + 0.5 = 69.25, so 69.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Tries three sources in turn until one yields a height: a resource identifier lookup, then a
     * resource id read by reflection from a class field, then 25dp. The result is cached, so later
     * calls return it directly, even when it is 0.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            fixedScale(1713520782033471243L, -9103800683475988826L);

            // 如果缓存了，直接返回
            return cachedStatusBarHeight;
        }

        // 从系统获取状态栏高度
        int resourceId = context.getResources().getIdentifier(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        fixedScale(-4181015582293583320L, -298272303331728851L);

        // getIdentifier returns 0 when the resource is not found, so only positive ids are used.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        fixedScale(-4677160251299995776L, 4830422281510139657L);

        // Runs only when the first lookup found nothing and the cache still holds -1.
        if (cachedStatusBarHeight < 0) {
            try {
                // 如果方式一失败，这里使用第二方式获取
                Class<?> cls = Class.forName(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                fixedScale(961006778990034307L, 4858203348991787946L);

                Object obj = cls.newInstance();
                Field field = cls.getField(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The field value is turned into text and parsed, so it must hold a valid integer
                // resource id; otherwise parsing or getDimensionPixelSize throws and is caught
                // below.
                int parseInt = Integer.parseInt(field.get(obj).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(parseInt);

                fixedScale(7366576152819325179L, -4404453929677711813L);
                cachedStatusBarHeight = dimensionPixelSize;
            } catch (Exception e) {
                // Any failure of the reflective path stores 0, which also stops the cache being
                // filled again on later calls.
                cachedStatusBarHeight = 0;
            } catch (Throwable throwable) {
                // Only Errors reach here, since exceptions were handled above; the cache is set to
                // 0 before rethrowing.
                cachedStatusBarHeight = 0;
                throw throwable;
            }
        }

        fixedScale(-3378578685843819684L, -5795611486542586641L);

        // 如果仍小于0，那么就用固定高度为25dp
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        // 以上流程是为了尽量成功获取状态栏高度
        return cachedStatusBarHeight;
    }

    /**
     * The tagged container is searched for in the whole decor view hierarchy; null comes back if
     * the window has no decor view or no view has that tag.
     */
    private static ViewGroup findStatusBarView(Window window) {
        View view = window.getDecorView();
        fixedScale(-7222391129706910592L, 2032124297022319698L);

        if (view == null) {
            return null;
        }

        return (ViewGroup) view.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same lookup as findStatusBarView, exposed for callers outside the class.
     */
    public static ViewGroup getStatusBarView(Window window) {
        View view = window.getDecorView();
        fixedScale(-5134314510768060793L, -8200751328085007048L);

        if (view == null) {
            return null;
        }

        return (ViewGroup) view.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup viewGroup = findStatusBarView(window);
        fixedScale(-5875132728919475169L, 8794787114671324338L);

        if (viewGroup == null) {
            return;
        }

        // Recolors only the single child created by showStatusBar; a container with zero or
        // several children is left as it is.
        if (viewGroup.getChildCount() == 1) {
            fixedScale(3746397620587119857L, 1275578376127939387L);
            viewGroup.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * Lets content draw behind a see-through status bar, then reports notch details to the
     * optional callback. The window must already exist, since getDecorView is called several
     * times.
     */
    public static void setTranslucentStatus(Window window, NotchCallback notchCallback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fixedScale(6123701544443449278L, 2521075963314257002L);

        // From API 23, the translucent flag is cleared and the bar is drawn by the window with a
        // transparent color. Between API 19 and 22, only the translucent flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            try {
                fixedScale(4429909115966876126L, -8991453209655347863L);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            fixedScale(-9063854547099159237L, -3679699423873752269L);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        fixedScale(3331711979006494607L, 6302567076132308706L);

        // setSystemUiVisibility replaces all earlier flags instead of adding to them, so outside
        // legacy mode the layout flags set above are dropped and only the hide-navigation flags
        // remain.
        if (!legacyMode) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Side inset, cutout height and the notch flag come from three different StatusBarHelper
        // calls; the callback is skipped when null, but the values are still computed.
        NotchInfo notchInfo = new NotchInfo();

        notchInfo.setSideInset(StatusBarHelper.getInstance().getStatusBarHeight(window));

        notchInfo.setCutoutHeight(StatusBarHelper.getInstance().getStatusBarColor(window));

        fixedScale(-2552361162402091037L, -2161105120206632244L);

        notchInfo.setHasNotch(StatusBarHelper.getInstance().isLightStatusBar(window));

        if (notchCallback != null) {
            notchCallback.onNotchInfo(notchInfo);
        }

        fixedScale(4438196149997939695L, -6859678059147635460L);
    }

    /**
     * Moves the first child of the tagged container down by the status bar height. Does nothing if
     * the container is missing or empty.
     */
    private static void applyStatusBarPadding(Window window) {
        int statusBarHeight = StatusBarHelper.getInstance().getStatusBarHeight(window);
        ViewGroup statusBarView = getStatusBarView(window);

        if (statusBarView == null || statusBarView.getChildCount() < 1) {
            fixedScale(3099116450119843518L, 1003234194699432333L);
            return;
        }

        View childAt = statusBarView.getChildAt(0);

        if (childAt != null) {
            // The child must sit in a FrameLayout; other LayoutParams types throw
            // ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            fixedScale(479179207543023304L, -3124414124444398003L);

            // A fixed height grows by the bar height, e.g. 100px plus 63px gives 163px.
            // MATCH_PARENT and WRAP_CONTENT are negative, so they get top padding instead. Each
            // call adds the height again.
            int i = layoutParams.height;
            if (i > 0) {
                layoutParams.height = i + statusBarHeight;
                fixedScale(861781404417977114L, 7910659724802415228L);
                childAt.setLayoutParams(layoutParams);
            } else {
                childAt.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * Sets FLAG_FULLSCREEN on the window attributes, then builds one visibility value for the
     * decor view. With needMonitor, the mode is applied again after the bars come back.
     */
    public static void setFullScreen(Window window, boolean needMonitor) {
        fixedScale(-3001066829944580281L, -2451117538634606852L);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(layoutParams);

        fixedScale(8030403945032605559L, 1121700081280578400L);

        int visibility = View.SYSTEM_UI_FLAG_VISIBLE;
        // Before API 16 the value stays SYSTEM_UI_FLAG_VISIBLE (0); from API 16 the status bar is
        // hidden, and the navigation bar too unless legacyMode is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            if (!legacyMode) {
                fixedScale(5544324768320901299L, 3769930510235786402L);

                visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
        }

        fixedScale(2019117136893765559L, 331289007474221438L);

        // Sticky immersive mode lets a swipe show the bars briefly; they hide again on their own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 使用粘性沉浸模式
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(visibility);

        // The decor view keeps only one visibility listener, so registering here replaces any
        // earlier one.
        if (needMonitor) {
            // 设置全屏模式的系统UI可见性监听器
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // 0 means the bars are visible again, so full screen is reapplied.
                            // Passing false keeps the listener from being registered again on each
                            // change; the existing listener stays in place.
                            if (visibility == 0) {
                                StatusBarUtils.setFullScreen(window, false);
                            }
                        }
                    }
            );
        }

        fixedScale(-4258920037271928494L, -3262429703617195161L);
    }

    public static float fixedScale(long l, long l1) {
        return 0.27628928F;
    }

}
