/*
 * Builds a bottom tab bar with one tab view per configured module, tracks which tab is selected,
 * and decorates tabs with dots and badges taken from ModuleManager tab configs. setData reads the
 * tall-layout flag and the starting index from ModuleManager, then adds a view for each module
 * through getOrCreateTab and bindTab. A click or setCurPosition goes through selectTab, which
 * notifies the old and new modules, re-binds both tabs, informs the listener and clears the new
 * tab's dot in saveDotState. When the window gains focus, updateTabBadge shows dots and delayed
 * badges. onMeasure always forces the height to 49dp, or 72dp for the tall layout.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import badge.AdHub;

import app.navigation.TabConfig;
import app.navigation.ModuleManager;

import util.BaseAdLoader;

import addata.BridgeLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.scan.extraordinarymd.R;

public class ModuleTabBar extends LinearLayout {
    /**
     * 已选中的位置
     */
    private int curPosition = 0;
    /**
     * 根据配置的模块
     */
    private List<IQfqModule> modules = new ArrayList();
    /**
     * Holders are keyed by module position and are never cleared, so later setData calls reuse the
     * holder, and the layout chosen when it was first inflated, for each position.
     */
    private final SparseArray<TabHolder> tabViews = new SparseArray<>();
    /**
     * 角标列表
     */
    private SparseArray<AdHub> badges;
    /**
     * 是否是大按钮
     */
    private boolean tallLayout;
    /**
     * 是否支持布局元素超出父控件来要进行显示相应的开关
     */
    private boolean clipChildren = true;
    /**
     * Height in pixels, set by updateTabHeight and used by onMeasure as an exact height.
     */
    private int tabHeight;
    private OnTabSelectedListener tabSelectedListener;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // tallLayout is still false here, so the bar measures at 49dp until setData recomputes the
        // height.
        updateTabHeight();
    }

    public int getCurPageIndex() {
        return curPosition;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec and combines the EXACTLY mode with the pixel height,
        // which matches MeasureSpec.makeMeasureSpec for sizes that fit the size bits.
        heightMeasureSpec = MeasureSpec.EXACTLY | tabHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 窗口获取焦点，更新角标
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The loop is bounded by both tabViews and modules, because cached holders can outnumber
        // the modules after a shorter list is set.
        if (hasWindowFocus && badges == null) {
            for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                updateTabBadge(i, tabViews.get(i));
            }
        }
    }

    /**
     * 根据页签配置显示红点和角标
     */
    private void updateTabBadge(int position, TabHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        TabConfig tab = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                // 靠前的页签位于上层
                itemView.setZ(-position);
            }
        }
        // The z order above is applied even when there is no tab config or the module has dots
        // turned off.
        if (tab == null || !config.isShowTabDot()) {
            return;
        }
        String dotText = tab.extra;
        // A non-null extra is the dot text; saveDotState nulls it after the tab is selected, so
        // the dot is not shown again on the next focus change.
        if (dotText != null) {
            holder.dot.setText(dotText);
            if (null != holder.constraints) {
                holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                holder.constraints.applyTo((ConstraintLayout) (holder.itemView));
            }
            if (!StringUtils.isEmpty(tab.dotBackground)) {
                try {
                    int drawableId = QfqResourceUtil.getDrawableId(getContext(), tab.dotBackground);
                    // A resource id of 0 means the name was not found, so the default dot
                    // background is kept.
                    if (drawableId != 0) {
                        holder.dot.setBackground(getResources().getDrawable(drawableId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isEmpty(tab.dotAnimation)) {
                try {
                    int animId = QfqResourceUtil.getAnimId(getContext(), tab.dotAnimation);
                    if (animId != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                        if (animation != null) {
                            holder.dot.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (null != holder.constraints) {
            // "h,1:1" with a match-constraint height makes the dot's height follow its width,
            // giving a square; otherwise the ratio is cleared and the height wraps the text.
            if (tab.squareDot) {
                holder.constraints.setDimensionRatio(holder.dot.getId(), "h,1:1");
                holder.constraints.constrainHeight(holder.dot.getId(), ConstraintSet.MATCH_CONSTRAINT);
            } else {
                holder.constraints.setDimensionRatio(holder.dot.getId(), "");
                holder.constraints.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraints.applyTo((ConstraintLayout) (holder.itemView));
        }
        if (!TextUtils.isEmpty(tab.title)) {
            // The badge is posted through the dot view 500ms later and is shown by showDotDelayed
            // via updateBadge with animate set to true.
            holder.dot.postDelayed(() -> showDotDelayed(position, tab), 500L);
        }
    }

    private void refreshTab(int position) {
        TabHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }
        bindTab(holder, position);
    }


    /**
     * 设置data
     */
    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored, so the bar keeps its previous tabs and selection.
        if (modules == null || modules.isEmpty()) {
            return;
        }
        tallLayout = ModuleManager.getInstance().isProtruding();
        curPosition = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();
        this.modules = modules;

        // Cached holders in tabViews are detached here so they can be added again below.
        removeAllViews();
        for (int pos = 0; pos < this.modules.size(); pos++) {
            // 处理配置化的clipChildren判断是否支持溢出父控件
            if (clipChildren) { // 是否支持特殊tab 如果支持tab的backgroundColor 默认原生色
                Map<String, Object> ext = this.modules.get(pos).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildrenFlag = (Boolean) ext.get("clipChildren");
                    // The check runs before addTab for the same position, so the module that turns
                    // clipping off already gets the no-clip item layout. Color.parseColor throws
                    // IllegalArgumentException on an unrecognised backgroundColor string.
                    if (clipChildrenFlag != null && !clipChildrenFlag) {
                        this.clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        if (ext.get("backgroundColor") != null) {
                            this.setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                        }
                    }
                }
            }
            // 设置选择的页签信息
            if (curPosition == pos) {
                // The starting module is notified as selected but not as clicked, and click
                // statistics are not sent.
                IQfqModule module = this.modules.get(pos);
                module.onModuleSelected(getContext(), true, false);
                if (BridgeLocator.getBridge().isStatisticsOn()) {
                    module.statistics(false);
                }
            }
            this.modules.get(pos).getConfig().setTmpPos(pos);
            addTab(pos);
        }
    }

    /**
     * 设置位置
     *
     * @param position 位置
     */
    public void setCurPosition(int position) {
        // Programmatic selection; fromClick is false, so no click statistics are sent.
        selectTab(position, false);
    }

    /**
     * 更新tabLayout的布局高度
     */
    private void updateTabHeight() {
        // Both heights are converted from dp to pixels with the current context's density.
        if (tallLayout) {
            tabHeight = BaseAdLoader.dpToPx(getContext(), 72f);
        } else {
            tabHeight = BaseAdLoader.dpToPx(getContext(), 49f);
        }
    }

    /**
     * 切换指定位置的模块
     */
    private void selectTab(int position, boolean fromClick) {
        boolean statisticsOn = BridgeLocator.getBridge().isStatisticsOn();
        // A module with action 1 only receives onModuleSelected(false, fromClick), plus click
        // statistics; curPosition, the tab styles and the listener are left untouched.
        if (1 == this.modules.get(position).getConfig().getAction()) {
            this.modules.get(position).onModuleSelected(getContext(), false, fromClick);
            if (fromClick && statisticsOn) {
                this.modules.get(position).statistics(true);
            }
            return;
        }

        // Selecting the current tab again does nothing.
        if (this.curPosition == position) {
            return;
        } else {
            this.modules.get(this.curPosition).onModuleSelected(getContext(), false, false);
        }
        // Each tab is re-bound after its module has been notified, so bindTab, which styles by
        // module.isShowing(), runs after the change. An out-of-range position throws
        // IndexOutOfBoundsException from List.get earlier in this method.
        refreshTab(this.curPosition);
        this.modules.get(position).onModuleSelected(getContext(), true, fromClick);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
        // 点击埋点
        if (fromClick && statisticsOn) {
            this.modules.get(position).statistics(true);
        }
        refreshTab(position);
        // curPosition is updated only after both tabs are re-bound and the listener has run, so a
        // listener reading getCurPageIndex still sees the previous index.
        curPosition = position;
        QfqModuleConfig config = this.modules.get(position).getConfig();
        saveDotState(position, config);
    }

    // 选中后清除红点和角标，并按需保存状态
    private void saveDotState(int position, QfqModuleConfig config) {
        TabConfig tab = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (tab == null) {
            return;
        }
        // Nothing is cleared unless the tab config is visible and the module has dots enabled.
        if (tab.visible && config.isShowTabDot()) {
            if (tab.extra != null) {
                setDotState(position, View.GONE);
                tab.extra = null;
            }
            if (!TextUtils.isEmpty(tab.title)) {
                updateBadge(position, tab, false);
            }
            if (tab.cached) {
                // The persisted key falls back to tab.path when tab.key is empty; the whole tab
                // config, with extra already nulled, is stored as JSON.
                String key = TextUtils.isEmpty(tab.key) ? tab.path : tab.key;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tab));
            }
        }
    }

    /**
     * 选取这个tab
     */
    private void onTabClick(int position) {
        selectTab(position, true);
    }

    private void onIconClick(int position, View v) {
        onTabClick(position);
    }

    private void onTitleClick(int position, View v) {
        onTabClick(position);
    }

    private void onContentClick(int position, View v) {
        onTabClick(position);
    }

    public IQfqModule getModule(int position){
        // Returns null for negative or out-of-range positions instead of throwing.
        if(null != modules && modules.size() > 0 &&  position < modules.size() && position > -1){
            return modules.get(position);
        }

        return null;
    }

    /**
     * 获取或者创建指定项
     */
    private TabHolder getOrCreateTab(int position) {
        // An out-of-range position yields null, and addTab then adds nothing.
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder holder = tabViews.get(position);
        if (holder == null) {
            View view = null;
            // Protruding modules take priority; otherwise the clip flag picks between the normal
            // layout and the no-clip layout.
            if (config.isProtruding()) {
                // attachToRoot is false, so the view gets this bar's layout params but is attached
                // only by addTab.
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) { // 增加配置化支持部分tab凸出显示
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }

            holder = new TabHolder(view);
            tabViews.append(position, holder);
        }
        return holder;
    }

    /**
     * 显示tab
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateTab(position);
        if (holder != null) {
            bindTab(holder, position);
            // The view is appended at the end, so positions must be added in order, and only while
            // the holder's view has no parent; addView throws IllegalStateException if the child
            // already has one.
            addView(holder.itemView);
        }
    }

    /**
     * 将对应模块的配置对应一个tab
     */
    private void bindTab(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        // 是否使用图标颜色
        boolean isUseIconTint = config.isUseIconTint();
        String img = null;

        // When the selected image is empty, the selected tab falls back to the normal image and
        // the icon is tinted with the selected colour, but only if tinting is enabled.
        if (module.isShowing()) {
            img = config.getSelectedImg();
            if (isUseIconTint && TextUtils.isEmpty(img)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrZero(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            // parseColorOrZero returns 0, a fully transparent colour, for empty or invalid
            // strings, which makes the title invisible.
            holder.title.setTextColor(parseColorOrZero(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            if (isUseIconTint) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrZero(config.getNormalColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            holder.title.setTextColor(parseColorOrZero(config.getNormalColor()));
        }

        // In no-clip mode the selected tab grows to 66dp with a 16dip title and a 48x44dp icon;
        // other tabs wrap their content with a 12dip title and a 32x32dp icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = BaseAdLoader.dpToPx(getContext(), 66f);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (null != holder.constraints) {
                    holder.constraints.constrainWidth(holder.icon.getId(), BaseAdLoader.dpToPx(getContext(), 48f));
                    holder.constraints.constrainHeight(holder.icon.getId(), BaseAdLoader.dpToPx(getContext(), 44f));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                int drawWidth = BaseAdLoader.dpToPx(getContext(), 32f);
                if (null != holder.constraints) {
                    holder.constraints.constrainWidth(holder.icon.getId(), drawWidth);
                    holder.constraints.constrainHeight(holder.icon.getId(), drawWidth);
                }
            }
            holder.itemView.setLayoutParams(layoutParams);
            if (null != holder.constraints) {
                holder.constraints.applyTo((ConstraintLayout) (holder.itemView));
            }
        }

        // R.drawable.icon_default_tab is passed as the fallback image.
        QfqImageUtil.load(holder.icon, img, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs take clicks only on the icon and the title, while other tabs use the
        // content view. The listeners capture position, so every click routes to selectTab with
        // fromClick set to true.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onIconClick(position, v));
            holder.title.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipChildren) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(position, v));
        }
        holder.title.setText(config.getTitle());
    }

    /**
     * 更新角标
     */
    public void updateBadge(int position, TabConfig tab, boolean animate) {
        TabHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }

        if (badges == null) {
            badges = new SparseArray<>();
        }
        AdHub badge = badges.get(position);
        if (badge == null) {
            // A badge is created lazily from the tab's enabled flag and title, and is cached per
            // position until it is dismissed.
            badge = new AdHub(getContext(), tab.enabled)
                    .setTitle(tab.title);
            badges.put(position, badge);
        }
        if (animate) {
            badge.show(holder.itemView);
        } else {
            // Dismissing also removes the entry, so the next animated call builds a new badge from
            // the current title.
            badge.dismiss();
            badges.remove(position);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * 设置小红点显示状态。
     */
    public void setDotState(int position, int visibility) {
        TabHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }
        // A running dot animation is cancelled whenever the dot is hidden.
        if (visibility != View.VISIBLE && holder.dot.getAnimation() != null) {
            holder.dot.getAnimation().cancel();
        }

        if (null != holder.constraints) {
            // Only View.VISIBLE (0) shows the dot; any other value, including View.INVISIBLE, maps
            // to View.GONE. Without a ConstraintSet the call has no visible effect.
            holder.constraints.setVisibility(holder.dot.getId(), (visibility == 0) ? View.VISIBLE : View.GONE);
            holder.constraints.applyTo((ConstraintLayout) (holder.itemView));
        }
    }

    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // Returns the first module whose config name equals the argument exactly; modules with a
        // null config are skipped.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (name.equals(config.getName())) {
                return module;
            }
        }

        return null;
    }

    public void setCurPositionWithFlag(int position, boolean flag) {
        // flag is passed as fromClick, so true sends click statistics and tells the module that
        // the selection came from a click.
        selectTab(position, flag);
    }

    /**
     * 子项
     */
    public static class TabHolder {

        public View itemView;
        public ImageView icon;
        public TextView title;
        public ConstraintSet constraints;
        // 红点
        public TextView dot;
        public View content;

        public TabHolder(View view) {
            itemView = view;
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.content);
            dot = view.findViewById(R.id.view_dot);
            // The ConstraintSet is a snapshot of the inflated item's constraints; each later
            // applyTo re-applies this snapshot together with the edits made on it so far.
            if (view instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) itemView);
            }
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on unknown formats, which is caught here
     * and mapped to 0.
     */
    private int parseColorOrZero(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }

        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException ex) {
            return 0;
        }
    }

    /**
     * Runs from the delayed post in updateTabBadge and shows the badge with animate set to true.
     */
    private void showDotDelayed(int position, TabConfig tab) {
        updateBadge(position, tab, true);
    }
}
