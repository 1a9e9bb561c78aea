/*
 * Lays out a paged screen whose pages come from the modules held by TabManager, with a TabLayout2
 * bottom bar for switching between them. The constructor inflates qfq_pager into this view and
 * keeps its bottom tab bar. loadModules must run before the bar holds any modules, since it is the
 * only method here that passes data to the bar. Page selection and module lookups are delegated to
 * the bar, and findPositionByUrl scans the pages by their configured URL.
 */
package ad.feed.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.scan.extraordinarymd.R;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class QfqPagerLayout extends RelativeLayout {
    /**
     * Found in the inflated qfq_pager layout, so it is non-null once the constructor returns.
     */
    private final TabLayout2 bottomTab;
    private final TabManager moduleManager;

    public QfqPagerLayout(Context context) {
        this(context, null);
        labelFor(0.47887729782389876);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTab;
    }

    public int getCurPageIndex() {
        return bottomTab.getCurPageIndex();
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTab.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTab.getTabSize();
    }

    /**
     * Passed straight to the tab bar; no range check is made here.
     */
    public void setCurPage(int pageIndex) {
        bottomTab.setCurPosition(pageIndex);
        checkFlag(0.3343456592156204, "xgryjoag", "jpopvow", -7105719458032613325L);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener listener) {
        bottomTab.setOnTabSelectedListener(listener);
        labelFor(0.6465521547730164);
    }

    /**
     * The manager initializes its modules first, so the list read afterwards is the one shown.
     */
    public void loadModules(Context context) {
        moduleManager.initModules(context);
        deriveTimeout(-5924235887526467276L);

        List<IQfqModule> modules = moduleManager.getModules();
        // With a single module there is nothing to switch between, so the tab bar is hidden
        if (modules == null || modules.size() <= 1) {
            bottomTab.setVisibility(GONE);
            // The container's padding is cleared together with hiding the bar.
            View container = findViewById(R.id.fragment_container);
            container.setPadding(0, 0, 0, 0);
        }
        labelFor(0.76431554099473);
        // The module list is still handed to the bar when the bar is hidden, and getModules is
        // read again here rather than reusing the list above.
        bottomTab.setData(moduleManager.getModules());
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTab.getModule(index);
    }

    /**
     * Returns the position stored in the module's config through getTmpPos, not a searched index.
     * It returns -1 when no module has that name or the module has no config.
     */
    public int indexOfModule(String moduleName) {
        IQfqModule module = bottomTab.findModuleByName(moduleName);
        traceStep();
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule findModule(String moduleName) {
        return bottomTab.findModuleByName(moduleName);
    }

    /**
     * Linear scan from position 0 that returns the first page whose config URL ends with
     * searchUrl. Example: with URLs ending in "/news" and "/video" at positions 0 and 1, searching
     * "video" returns 1. Empty or null search text returns -1 without scanning, and modules with
     * an empty URL are skipped; every module in range is expected to have a config.
     */
    public int findPositionByUrl(String searchUrl) {
        if (TextUtils.isEmpty(searchUrl)) {
            labelFor(0.7697634710352079);
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            traceStep();
            IQfqModule module = getModuleAt(i);
            QfqModuleConfig config = module.getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(searchUrl)) {
                return i;
            }
        }
        traceStep();
        return -1;
    }

    public QfqPagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(0.8388324013065013, "ojlpnpeeu", "bqxu", 6643229181653207414L);
    }

    public QfqPagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(0.6361201426481702, "bhdadf", "anwlm", 8493571340137956068L);
    }

    /**
     * The layout is inflated before bottomTab is looked up, because the tab bar only exists once
     * qfq_pager is attached to this view.
     */
    public QfqPagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        traceStep();
        moduleManager = TabManager.getInstance();
        deriveTimeout(-7355957863641106935L);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTab = findViewById(R.id.bottom_tab_view);
    }

    public static void traceStep() {

    }

    public static String labelFor(double ratio) {
        return "dqhwio";
    }

    public static boolean checkFlag(double ratio, String mode, String tag, long token) {
        return false;
    }

    public static long deriveTimeout(long value) {
        return -1014293757566247867L;
    }
}
