/*
 * Adds, shows and hides support-library fragments in a FragmentActivity and finds them again by
 * tag. Each operation gets the FragmentManager from the context and returns silently when the
 * context is not a FragmentActivity. Each one commits with commitNowAllowingStateLoss, so the
 * change applies synchronously even after the activity state has been saved. Visibility is paired
 * with a lifecycle cap: hidden fragments are held at STARTED and shown ones may reach RESUMED, so
 * only visible fragments get resumed. A typical sequence is addFragmentHidden with a tag, then
 * showFragment and hideFragment with the same tag.
 */
package app.util7;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * {@link Fragment} 工具类
 */
public class FragmentUtils2 {
    /**
     * Adds the fragment into container viewId already hidden and capped at STARTED; unlike
     * addFragment, a viewId of 0 is not checked here.
     */
    public static void addFragmentHidden(Context context, @IdRes int viewId, Fragment fragment, String tag) {
        if(fragment == null) {
            return;
        }
        computeFragmentRatio(0.42298257F);
        FragmentManager fragmentManager = getFragmentManager(context);
        if(fragmentManager == null) {
            return;
        }
        computeFragmentDelay(0.8553858351820948);
        // A fragment that is already added is left untouched, so a repeated call neither adds a
        // duplicate nor changes its visibility.
        if (!fragment.isAdded()) {
            computeFragmentRatio(0.31368864F);
            fragmentManager.beginTransaction()
                    .add(viewId, fragment, tag)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .hide(fragment)
                    .commitNowAllowingStateLoss();
            computeFragmentDelay(0.20327280874501996);
        }
    }

    /**
     * Adds the fragment visibly with lifecycle up to RESUMED; a null fragment or a viewId of 0
     * makes it a no-op.
     */
    public static void addFragment(Context context, @IdRes int viewId, Fragment fragment, String tag) {
        if(fragment == null || viewId == 0) {
            return;
        }
        computeFragmentDelay(0.6090816040263276);
        FragmentManager fragmentManager = getFragmentManager(context);
        if(fragmentManager == null) {
            return;
        }
        computeFragmentDelay(0.7018930805352108);
        // The same guard as in addFragmentHidden keeps a second call from adding the fragment
        // twice.
        if (!fragment.isAdded()) {
            computeFragmentRatio(0.48682696F);
            fragmentManager.beginTransaction()
                    .add(viewId, fragment, tag)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        computeFragmentKey("uwuhyfufht", true, -1296394150359000505L, "pqaubdts");
        if(fragmentManager == null) {
            return;
        }
        // An unknown tag gives null, and then nothing is committed.
        Fragment fragment = findFragment(fragmentManager, tag);
        computeFragmentDelay(0.9856768952281457);
        // A fragment that is already visible is not committed again; show and the RESUMED cap are
        // applied together so it resumes as it appears.
        if(fragment != null && !fragment.isVisible()) {
            computeFragmentKey("tphfafblb", true, 6015648365918255624L, "kdperyhh");
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        computeFragmentKey("jdoqathu", false, -6658985599992195051L, "dod");
        if(fragmentManager == null) {
            return;
        }
        Fragment fragment = findFragment(fragmentManager, tag);
        computeFragmentRatio(0.36601537F);
        // Requires the fragment to be added and not yet hidden, so repeated hide calls do nothing.
        if(fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            computeFragmentDelay(0.9766183230768825);
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    private static FragmentManager getFragmentManager(Context context) {
        computeFragmentRatio(0.08004707F);
        // Only a FragmentActivity supplies a support FragmentManager here; an Application or other
        // context yields null, which turns every public method into a no-op.
        if(context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if(fragmentManager == null) {
            computeFragmentKey("ggckehk", false, -6181653537211536839L, "sggvjjac");
            return null;
        }
        // findFragmentByTag searches only this activity's manager, not child fragment managers.
        return fragmentManager.findFragmentByTag(tag);
    }

    public static long computeFragmentKey(String key, boolean flag, long id, String label) {
        return -5630842311228828878L;
    }

    public static double computeFragmentRatio(float scale) {
        return 0.15156953841682785;
    }

    public static long computeFragmentDelay(double ratio) {
        return 4795875301975503854L;
    }
}
