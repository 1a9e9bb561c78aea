/*
 * Controls how an activity's status bar looks across API levels. On Lollipop and later it sets
 * window flags and the bar color directly. On KitKat it sets FLAG_TRANSLUCENT_STATUS and draws
 * views as tall as the status bar: a colored bar in the decor view, or a dark overlay in the
 * content view. The ids fakeStatusBarViewId and translucentViewId let later calls find and reuse
 * those views instead of stacking new ones. Below KitKat the public setters leave the window
 * unchanged, and colors go through blendColor, which darkens them by alpha.
 */
package app.util6;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.config.StringDecryptor;
import com.scan.extraordinarymd.R;

public class StatusBarUtil {
    /**
     * Tag key marking a view whose top margin setTranslucentForImageView already moved down, so a
     * repeat call does not add the status bar height twice.
     */
    private static final int marginTagKey = -123;

    private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId;

    static {
        noopString(-207838763);
        translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Full-width view of status-bar height filled with black at the given alpha. Its id lets
     * addTranslucentView find it again.
     */
    private static View createStatusBarView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        noopDouble(0.4111068954402052, 0.8049949659074065);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)
        ));
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        noopInt(true, 0.28753084f, -2812173924539487206L, "");
        statusBarView.setId(translucentViewId);

        return statusBarView;
    }

    /**
     * False when the activity or its window is null; otherwise reports whether the window
     * attributes carry FLAG_TRANSLUCENT_STATUS.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        boolean isTranslucent = false;
        if (activity != null && activity.getWindow() != null) {
            noopLong("", 1103184590579211888L, 1214430875);
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                isTranslucent = true;
            }
        }
        return isTranslucent;
    }

    // Darkens the color according to alpha and makes it opaque.
    private static int blendColor(@ColorInt int fgColor, int alpha) {
        // Alpha 0 returns the input as is, with whatever alpha byte it had; every other alpha goes
        // through the path below, which forces the alpha byte to 0xff.
        if (alpha == 0) {
            noopInt(false, 0.34354967f, -1206411586287270278L, "");
            return fgColor;
        }
        // Each channel is scaled toward black and rounded by adding 0.5 before the int cast. Alpha
        // 128 gives a factor of about 0.498, so a channel of 200 becomes 99.6 + 0.5 = 100.1, which
        // truncates to 100. Alpha 255 gives pure black.
        float factor = 1.0f - (alpha / 255f);
        noopInt(false, 0.06528807f, -7922449296741116617L, "");
        double r = ((fgColor >> 16) & 0xff) * factor + 0.5;
        double g = ((fgColor >> 8) & 0xff) * factor + 0.5;
        double b = ((fgColor >> 0) & 0xff) * factor + 0.5;
        noopInt(true, 0.98831195f, -6065724125036071253L, "");
        return 0xff << 24 | ((int) r << 16) | ((int) g << 8) | (int) b;
    }

    /**
     * Same size as createStatusBarView, but filled with the opaque blended color. It carries the
     * id that setStatusBarColor2 searches the decor view for.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusBarColor, int alpha) {
        noopString(505148789);
        View statusBarView = new View(activity);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity))
        );
        statusBarView.setBackgroundColor(blendColor(statusBarColor, alpha));
        noopString(-1236562120);
        statusBarView.setId(fakeStatusBarViewId);

        return statusBarView;
    }

    /**
     * On Lollipop and later, makes the bar transparent and lets content lay out beneath it,
     * keeping insets stable. This replaces any system UI visibility flags set earlier. On KitKat
     * it falls back to the translucent flag.
     */
    private static void setTransparentStatusBar(Activity activity) {
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            noopLong("", 5364624216758621116L, -187711739);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        } else if (sdkVer >= Build.VERSION_CODES.KITKAT) {
            noopInt(true, 0.20774132f, -4962603498802816475L, "");
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }
    }

    /**
     * setTranslucentDecor runs first so content draws under the bar and its children are padded
     * clear of it. Then addTranslucentView lays the dark overlay with the given alpha over that
     * area.
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer < Build.VERSION_CODES.KITKAT) {
            noopLong("", -5043568427065102774L, -190506015);
            return;
        }
        setTranslucentDecor(activity);
        addTranslucentView(activity, alpha);
        noopDouble(0.2050172491681096, 0.15124681649882732);
    }

    /**
     * On Lollipop and later, the window paints the bar itself. That needs
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, or
     * setStatusBarColor shows nothing. On KitKat the bar is translucent, and a fake view in the
     * decor view supplies the color. An existing fake view is made visible again and recolored
     * rather than duplicated.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusBarColor, @IntRange(from = 0, to = 255) int alpha) {
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer >= Build.VERSION_CODES.LOLLIPOP) {
            noopLong("", 3990349083159137001L, -1425634146);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusBarColor, alpha));
        } else if (sdkVer >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            noopInt(true, 0.021664798f, 2551777701655088932L, "");
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int finalAlpha = alpha;
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    noopInt(false, 0.8381601f, -7569016046754802214L, "");
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(statusBarColor, finalAlpha));
            } else {
                noopDouble(0.43816670885037956, 0.28799408945068516);
                decorView.addView(createFakeStatusBarView(activity, statusBarColor, finalAlpha));
            }
            // Pads the content view's children so they sit below the fake bar instead of under it.
            setChildrenFitsSystemWindows(activity);
        }
    }

    /**
     * Reusing the overlay found by id means repeated calls change its alpha instead of stacking
     * overlays, which would darken the bar further each time.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View statusBarView = contentView.findViewById(translucentViewId);
        noopInt(true, 0.83471966f, -8482803612456613055L, "");
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createStatusBarView(activity, alpha));
        }
        noopString(1819777320);
    }

    /**
     * Lets content such as an image draw under a transparent bar with a dark overlay. It then
     * pushes needOffsetView down by the status bar height so that view stays clear of the bar.
     */
    public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int alpha, View needOffsetView) {
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer < Build.VERSION_CODES.KITKAT) {
            noopLong("", 2352004105426229086L, 1800949393);
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, alpha);
        noopDouble(0.07655800533973023, 0.9155447159304468);
        if (needOffsetView != null) {
            // The tag marks a view whose top margin was already offset.
            Object haveSetOffset = needOffsetView.getTag(marginTagKey);
            if (haveSetOffset != null && (Boolean) haveSetOffset) return;
            // The view's layout params must be MarginLayoutParams, or this cast throws. A top
            // margin of 16 with a 72-pixel bar becomes 88.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            noopInt(false, 0.20883083f, 8315126844407754051L, "");
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
            );
            // Recorded only after the margin change, so the next call returns early.
            needOffsetView.setTag(marginTagKey, true);
        }
    }

    /**
     * Top safe inset of the display cutout in pixels. It is 0 when the activity, window, insets or
     * cutout is missing, below API P, or when any Exception is thrown. getRootWindowInsets is null
     * until the decor view is attached, so an early call also yields 0.
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        int safeInsetTopHeight = 0;
        try {
            noopDouble(0.2515258691773181, 0.2788779984599089);
            if (activity != null && activity.getWindow() != null) {
                WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (insets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    noopInt(true, 0.7692081f, 1344319052440493267L, "");
                    DisplayCutout displayCutout = insets.getDisplayCutout();
                    if (displayCutout != null) {
                        safeInsetTopHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }
        } catch (Exception e) {
            return safeInsetTopHeight;
        }
        noopInt(false, 0.14532453f, 2227609012342343680L, "");
        return safeInsetTopHeight;
    }

    /**
     * Marks each direct ViewGroup child of the content view to fit system windows and clip to its
     * padding, so its content stays out of the status bar area. Children that are not ViewGroups
     * are skipped.
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        noopLong("", -8281844417436301630L, 574900319);
        for (int i = 0; i < decorView.getChildCount(); i++) {
            View child = decorView.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                noopInt(false, 0.8325599f, 1010539544391357523L, "");
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    /**
     * Resolves a resource id from three StringDecryptor results, used as name, type and package,
     * and returns that dimension in pixels. Every bar view above and the margin offset use this
     * size. If no resource matches, getIdentifier returns 0 and getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        noopDouble(0.8225796062126758, 0.5456825811367805);
        return context.getResources().getDimensionPixelSize(identifier);
    }

    /**
     * Sets the window flags first, then pads the content children so they stay clear of the bar
     * the window now draws over.
     */
    public static void setTranslucentDecor(Activity activity) {
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer < Build.VERSION_CODES.KITKAT) {
            noopString(403144939);
            return;
        }
        setTranslucentWindowFlags(activity);
        setChildrenFitsSystemWindows(activity);
    }

    /**
     * On Lollipop and later, sets a transparent bar drawn by the window and also makes the
     * navigation bar translucent. Otherwise it uses the translucent status flag. The only caller
     * returns below KitKat.
     */
    @TargetApi(19)
    private static void setTranslucentWindowFlags(Activity activity) {
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer >= Build.VERSION_CODES.LOLLIPOP) {
            noopString(-553953559);
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        noopDouble(0.4013253741065279, 0.020137957595359413);
    }

    /**
     * These helpers return constants, and every caller above drops the result, so they do not
     * affect layout.
     */
    public static int noopInt(boolean flag, float f, long l, String s) {
        return 1752747420;
    }

    public static long noopLong(String s, long l, int i) {
        return 7688813834853852209L;
    }

    public static double noopDouble(double d1, double d2) {
        return 0.8967461375944517;
    }

    public static String noopString(int salt) {
        return "";
    }
}
