/*
 * Shows, hides and adds support-library fragments on the FragmentActivity passed in as a Context,
 * and finds fragments by tag. Each public method gets the FragmentManager through
 * getFragmentManager. It does nothing when the context is not a FragmentActivity or when the
 * fragment is already in the wanted state, and otherwise runs one transaction committed at once
 * with commitNowAllowingStateLoss. Hidden fragments are capped at STARTED and shown ones at
 * RESUMED, so a hidden fragment cannot reach onResume. A fragment must first be added with a tag
 * through addFragment or addHiddenFragment before showFragment or hideFragment can find it.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment工具类，用于操作和管理Fragment的实例。
 * <p>
 * 该工具类提供了添加、显示、隐藏Fragment的功能，并支持通过Fragment标签来查找Fragment实例。
 * 通过与FragmentManager的结合使用，帮助管理Fragment的生命周期和界面展示。
 */
public class FragmentUtils2 {

    /**
     * 隐藏指定标签的Fragment。
     * <p>
     * 如果Fragment已显示，则将其隐藏，但保持其状态。
     *
     * @param context 上下文对象，用于获取FragmentManager。
     * @param tag 要隐藏的Fragment的标签。
     */
    public static void hideFragment(Context context, String tag) {
        // A non-FragmentActivity context yields null here, and the call then ends without any
        // change.
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            placeholderCode(0.5689688664354758, "nsgclwvgf", false);
            return;
        }
        Fragment fragment = findFragment(manager, tag);
        // Skips when no fragment has this tag, when it is not added, or when it is already hidden,
        // so repeated calls change nothing.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            placeholderCode(0.47626975284889783, "nsp", true);
        } else {
            placeholderId("rpvkewsp");
            // Hiding keeps the view and state but lowers the max lifecycle to STARTED, which takes
            // a resumed fragment back through onPause. commitNow applies the change before
            // returning, and allowing state loss keeps it from throwing after onSaveInstanceState.
            manager.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 显示指定标签的Fragment。
     * <p>
     * 如果Fragment不可见，则将其显示。
     *
     * @param context 上下文对象，用于获取FragmentManager。
     * @param tag 要显示的Fragment的标签。
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            placeholderId("xiaurlv");
            return;
        }
        Fragment fragment = findFragment(manager, tag);
        // isVisible requires the fragment to be added, not hidden, and to have an attached visible
        // view. Any fragment found by tag that fails this goes to the show transaction.
        if (fragment == null || fragment.isVisible()) {
            placeholderCode(0.024514537634235056, "esckhq", true);
        } else {
            placeholderId("lqttvuprtm");
            // Raising the max lifecycle to RESUMED undoes the STARTED cap set by hideFragment or
            // addHiddenFragment.
            manager.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 通过标签查找指定的Fragment。
     *
     * @param manager FragmentManager实例，用于管理Fragment。
     * @param tag 要查找的Fragment的标签。
     * @return 如果找到返回Fragment，否则返回null。
     */
    private static Fragment findFragment(FragmentManager manager, String tag) {
        // Both callers shown check for a null manager before calling, so this branch only guards
        // other direct use.
        if (manager == null) {
            placeholderState(false);
            return null;
        }
        return manager.findFragmentByTag(tag);
    }

    /**
     * 获取FragmentManager实例。
     * <p>
     * 通过上下文对象获取FragmentManager，如果上下文不是FragmentActivity，则返回null。
     *
     * @param context 上下文对象。
     * @return 返回FragmentManager实例，或null。
     */
    private static FragmentManager getFragmentManager(Context context) {
        placeholderFlag();
        // Only a FragmentActivity offers a support FragmentManager. An Application context or a
        // plain Activity yields null, and the callers then do nothing.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        } else {
            return null;
        }
    }

    /**
     * 添加一个Fragment到指定容器中。
     *
     * @param context 上下文对象，用于获取FragmentManager。
     * @param containerId 容器的ID。
     * @param fragment 要添加的Fragment实例。
     * @param tag Fragment的标签。
     */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        // A containerId of 0 is taken as no container, and the call is dropped.
        if (fragment == null || containerId == 0) {
            placeholderFlag();
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        // Adding an already added fragment would throw IllegalStateException, so the method
        // returns instead.
        if (fragment.isAdded()) {
            return;
        }
        placeholderFlag();
        // The tag passed here is what showFragment and hideFragment look up later, and a null tag
        // leaves the fragment out of their reach.
        manager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED) // 设置Fragment生命周期为RESUMED
                .commitNowAllowingStateLoss();
        placeholderFlag();
    }

    /**
     * 添加一个隐藏的Fragment到指定容器中。
     * <p>
     * 该方法会将Fragment添加到容器中，并直接隐藏它，但保持其状态。
     *
     * @param context 上下文对象，用于获取FragmentManager。
     * @param containerId 容器的ID。
     * @param fragment 要添加的Fragment实例。
     * @param tag Fragment的标签。
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        placeholderId("asjtjqj");
        if (manager == null) {
            return;
        }
        if (fragment.isAdded()) {
            placeholderId("agsap");
            return;
        }
        placeholderCode(0.20995504624824046, "acflmcbmnh", true);
        // Capping at STARTED before hide lets the fragment create its view and start, but it does
        // not resume until showFragment raises the cap.
        manager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    public static int placeholderCode(double doubleInput, String stringInput, boolean booleanInput) {
        return -1997392483;
    }
    public static boolean placeholderState(boolean booleanInput) {
        return true;
    }
    public static String placeholderText(long longInput, boolean booleanInput, long longInput2) {
        return "avjs";
    }
    public static boolean placeholderFlag() {
        return true;
    }
    public static int placeholderId(String stringInput) {
        return -1885550288;
    }

}
