package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.scan.extraordinarymd.R;

import ad.feed.view.QfqPagerLayout;
import app.splash.SplashManager;
import app.tabs.TabManager;
import callback.SdkInitListener;
import vch.qqf.common.module.IQfqModule;

/**
 * The home screen's base: it opens the splash over itself and keeps its content hidden until the
 * splash ends; then it shows the tab pages that the bottom-nav config names. The splash's
 * "EXIT_APP" broadcast (privacy refused) closes it.
 */
public abstract class HomeTabActivity extends FragmentActivity {
    public QfqPagerLayout pagerLayout;
    private ViewGroup contentView;
    private boolean readyState;
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
            overridePendingTransition(0, 0);
        }
    };

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    public void initContentView(@Nullable Bundle bundle) {
        setContentView(getLayoutId());
        contentView = findViewById(R.id.home_content);
        contentView.setVisibility(View.INVISIBLE);
        IntentFilter exitFilter = new IntentFilter("EXIT_APP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, exitFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, exitFilter);
        }
        SplashManager.getInstance().addListener(new SdkInitListener() {
            @Override
            public void onResult(int status) {
                showHomeLayout();
            }

            @Override
            public void onAdShow(String splashCode, String type, String channel) {
            }
        });
        SplashManager.startDefaultSplash(this);
    }

    public void setReadyState(boolean ready) {
        readyState = ready;
    }

    /** The splash has ended: the tab pages of the config, once login has made the home ready. */
    public void showHomeLayout() {
        contentView.setVisibility(View.VISIBLE);
        if (!readyState || pagerLayout != null) {
            return;
        }
        pagerLayout = new QfqPagerLayout(this);
        contentView.addView(pagerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pagerLayout.loadModules(this);
        // A config that names no tab this build has leaves no page to select.
        if (pagerLayout.getPageSize() > 0) {
            pagerLayout.setCurPage(TabManager.getInstance().getSelectedIndex());
        }
        onShown();
        onPageReady(pagerLayout.getCurPageIndex());
    }

    public void onShown() {
    }

    public void onPageReady(int index) {
    }

    /** Selects the tab whose module has this name. */
    public boolean openWebPageByKey(String key) {
        int index = pagerLayout == null ? -1 : pagerLayout.indexOfModule(key);
        if (index < 0) {
            return false;
        }
        pagerLayout.setCurPage(index);
        return true;
    }

    /** The module of the tab shown now; null before the tabs show. */
    public IQfqModule getCurrentPageModule() {
        return pagerLayout == null ? null : pagerLayout.getModuleAt(pagerLayout.getCurPageIndex());
    }

    public boolean isMemberFlagEnabled() {
        return false;
    }

    public boolean isAdFreeMode() {
        return false;
    }
}
