package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/** A page of the home screen's bottom navigation, made from its {@link QfqModuleConfig}. */
public interface IQfqModule {
    /** Module name to module class, filled by the module loaders and the app's registrations. */
    HashMap<String, Class<?>> moduleMap = new HashMap<>();
    /** Activities over which the splash is not shown when the app comes back to the front. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    Fragment getFragment();

    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean isSelect, boolean isReselect);

    boolean isShowing();

    void statistics(boolean click);
}
