package vch.qqf.common.module;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is one fragment, made once by {@link #createFragment()}. The page goes into
 * the home screen's page container (the view with the id {@code fragment_container} in the
 * activity that shows the tabs) and is shown while its tab is selected, hidden otherwise.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    /** The page container's id name in the app's resources. */
    private static final String CONTAINER_ID_NAME = "fragment_container";

    protected QfqModuleConfig config;
    protected Fragment fragment;
    private boolean showing;
    private boolean attached;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null && !TextUtils.isEmpty(config.getName());
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    /** Puts the page into the page container ahead of its first selection, hidden or shown. */
    @Override
    public void attachFragment(Context context, boolean hidden) {
        Fragment page = getFragment();
        if (page == null || !(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        int containerId = context.getResources().getIdentifier(CONTAINER_ID_NAME, "id", context.getPackageName());
        if (containerId == 0 || manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (!attached) {
            attached = true;
            transaction.add(containerId, page, tag());
        }
        if (hidden) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows the page when its tab is selected, and hides it when another tab is. */
    @Override
    public void onModuleSelected(Context context, boolean isSelect, boolean isReselect) {
        showing = isSelect;
        if (isSelect || attached) {
            attachFragment(context, !isSelect);
        }
    }

    private String tag() {
        return "qfq_module_" + (config == null ? "" : config.getName());
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /** Reports a tab's show (click false) or its click (click true). */
    @Override
    public void statistics(boolean click) {
        if (config != null) {
            QfqStatistics.create("bottom_tab").params(click ? "tab_click" : "tab_show", config.getName()).send();
        }
    }
}
