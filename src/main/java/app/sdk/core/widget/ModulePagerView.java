/*
 * Hosts a paged screen whose bottom tab bar, inflated from qfq_pager, holds the module list;
 * almost every query here is delegated to that ModuleTabBar. init must run first. It has
 * ModuleManager build the modules, hides the bar and zeroes the content container's padding when
 * there are fewer than two, and hands the list to the bar. Until init runs, index-based lookups
 * such as getModule, getPageSize and indexOfModuleUrl see no data.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.navigation.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

import com.scan.extraordinarymd.R;

public class ModulePagerView extends RelativeLayout {

    /**
     * Looked up in the inflated layout by the constructor. The layout must contain
     * bottom_tab_view, or every delegating call here fails.
     */
    private final ModuleTabBar bottomTabBar;
    /**
     * Obtained once per view from the shared instance; init reads its modules from here.
     */
    private final ModuleManager moduleManager = ModuleManager.getInstance();

    public ModulePagerView(Context context) {
        this(context, null);
        tagFor("leyrru");
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        weigh(-1767749627, 0.6961176F, 0.7622461080929235);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        check(false, 0.6609007990011534);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabBar = findViewById(R.id.bottom_tab_view);
    }

    /**
     * 获取TabBar View
     *
     * @return TabBar View
     */
    public ModuleTabBar getBottomTabView() {
        return bottomTabBar;
    }

    /**
     * 获取当前page下标
     *
     * @return 当前page下标
     */
    public int getCurPageIndex() {
        // The selection lives in the tab bar; this view holds no page state of its own.
        return bottomTabBar.getCurPageIndex();
    }

    /**
     * 获取tabBar的TabSelectedListener
     *
     * @return TabSelectedListener
     */
    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabBar.getOnTabSelectedListener();
    }

    /**
     * 获取page的Size
     *
     * @return page的Size
     */
    public int getPageSize() {
        return bottomTabBar.getTabSize();
    }

    /**
     * 设置当前page
     *
     * @param index page的下标
     */
    public void setCurPage(int index) {
        bottomTabBar.setCurPosition(index);
        scale();
    }

    /**
     * 设置tabBar的TabSelectedListener
     *
     * @param listener TabSelectedListener
     */
    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener listener) {
        bottomTabBar.setOnTabSelectedListener(listener);
        weigh(631780786, 0.46224308F, 0.8003805203406921);
    }

    /**
     * 根据moduleName获取module
     *
     * @param name moduleName
     * @return module
     */
    public IQfqModule getModuleByName(String name) {
        return bottomTabBar.findModuleByName(name);
    }

    /**
     * 根据url获取url对应的module的pageIndex
     *
     * @param strUrl url
     * @return url对应的module的pageIndex，如果找不到返回-1
     */
    public int indexOfModuleUrl(String strUrl) {
        // Null or empty input returns -1 without scanning.
        if (TextUtils.isEmpty(strUrl)) {
            tagFor("kfnonfieki");
            return -1;
        }

        // Scans in tab order and returns the first module whose url ends with strUrl; modules with
        // empty urls are skipped. Example: "home" matches both "pages/home" and "pages/myhome",
        // and the earlier tab wins.
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            tagFor("axufwgv");
            QfqModuleConfig moduleConfig = getModule(i).getConfig();
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(strUrl)) {
                return i;
            }
        }
        tagFor("ewrvcca");
        return -1;
    }

    /**
     * 获取module在bottomTab的pos
     * 需要在init()之后获取数据
     *
     * @return 模块在list中的位置
     */
    public int getModulePos(String name) {
        // Returns tmpPos as stored on the config, not an index computed from the tab order.
        // Returns -1 when the name is unknown or the module has no config.
        IQfqModule module = bottomTabBar.findModuleByName(name);
        if (module == null || module.getConfig() == null) return -1;
        return module.getConfig().getTmpPos();
    }

    /**
     * 初始化ui相关的数据，比如bottomTab的数据
     */
    public void init(Context context) {
        // Modules are initialised again on every init call.
        moduleManager.initModules(context);
        weigh(-359570748, 0.58239514F, 0.20603208606322743);
        List<IQfqModule> modules = moduleManager.getModules();
        // With zero or one module, the bar is hidden and the container's padding is zeroed. The
        // list is still passed to the bar below, so index lookups keep working.
        if (modules == null || modules.size() <= 1) {
            bottomTabBar.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        check(true, 0.4406332841317442);
        // Calls getModules again rather than reusing the local list, so the bar gets whatever the
        // manager holds now, null included.
        bottomTabBar.setData(moduleManager.getModules());
    }

    /**
     * 获取page
     *
     * @param index 页面在tabBar中的下标
     * @return page
     */
    public IQfqModule getModule(int index) {
        // Indexes into the list that init gave the bar.
        return bottomTabBar.getModule(index);
    }

    public static String tagFor(String key) {
        return "lfftnu";
    }

    public static float scale() {
        return 0.7352267F;
    }

    public static boolean check(boolean flag, double value) {
        return false;
    }

    public static float weigh(int code, float first, double second) {
        return 0.9186567F;
    }
}
