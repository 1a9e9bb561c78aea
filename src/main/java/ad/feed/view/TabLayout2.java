/*
 * Builds a bottom tab bar from a list of modules, one inflated tab view per module. setData reads
 * tall mode and the starting index from TabManager, then creates, binds and appends each tab. A
 * tap on a tab goes through onTabClicked to selectTab, which deselects the old module, notifies
 * the listener and rebinds both tabs so their colours and images swap. Dots and badge popups come
 * from the TabConfig that TabManager finds by url and name; dots are drawn when the window gains
 * focus. The tabHolders cache is keyed by position and shared by the binding, dot and badge code,
 * and the child flag set in setData picks each tab's layout and sizing.
 */
package ad.feed.view;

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

import com.scan.extraordinarymd.R;

import app.util.DeviceStateUtils;

import app.utils.ScreenUtils2;

import app.ui.TipPopup;

import app.tabs.TabManager;
import app.tabs.TabConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Measures at a fixed height taken from tabHeight, whatever height the parent offers.
 */
public class TabLayout2 extends LinearLayout {

    /**
     * Index of the selected tab. It starts at 0, setData replaces it with TabManager's selected
     * index, and selectTab changes it only after the listener has run.
     */
    private int curPageIndex;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Pixel height forced in onMeasure: 72dp when isTall is set, otherwise 49dp.
     */
    private int tabHeight;
    private List<IQfqModule> modules;
    /**
     * Created lazily by the first setBadge call; while it is still null, gaining window focus
     * redraws every tab's dot.
     */
    private SparseArray<TipPopup> tabBadges;
    /**
     * Set in setData when TabManager reports a protruding tab; it makes the bar taller.
     */
    private boolean isTall;
    /**
     * Holders keyed by position; each one is created once and then reused by refreshTab,
     * setDotState, setBadge and the focus-time dot pass.
     */
    private final SparseArray<TabHolder> tabHolders;
    /**
     * Starts true; setData sets it to false when a module's ext has clipChildren false. That
     * choice switches to the no-clip item layout, enables the enlarged selected-tab sizing and
     * skips the item background.
     */
    private boolean child;

    public TabLayout2(Context context) {
        this(context, null);
        probeString(false, -7490978698153813434L, false);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probeString(true, -8507025760389935080L, true);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logTrace("iptboedq", 1843150585, true, -678219026);
    }

    /**
     * Every other constructor ends here. It inflates the bar layout into this view and sets the
     * first height, 49dp, because isTall is still false.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logTrace("ripkyngko", 1261402267, true, 1883329711);

        curPageIndex = 0;
        logTrace("ummlolx", 1719179027, true, -1935167087);
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        probeDouble(0.11314285426811121, 6149754473710204434L);
        child = true;
        probeDouble(0.7700118668195025, -8576598889985507228L);

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);

        updateTabHeight();
    }

    /**
     * Returns null for a position outside modules; otherwise returns the cached holder or inflates
     * one. Protruding tabs always get the protruding layout, and other tabs get the clipped or
     * no-clip layout depending on child. Views are inflated unattached so that addTab decides
     * where they go. A cached holder keeps the layout it was created with.
     */
    private TabHolder getOrCreateTabHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            probeDouble(0.6382355412298318, 8647604496588785059L);
            return null;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        probeString(true, -1999440703444829483L, true);
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            View holderView;
            if (config.isProtruding()) {
                holderView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                probeDouble(0.07927467412274203, -8756245973209843472L);
                if (child) {
                    holderView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    holderView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            probeString(false, 24469790815357129L, true);
            holder = new TabHolder(holderView);
            tabHolders.append(position, holder);
        }

        return holder;
    }

    /**
     * Applies the module's selected or normal look to a tab. A selected tab shows its selected
     * image or falls back to the normal one. Example: useIconTint is on and selectedImg is empty,
     * so the normal image is shown tinted with the selected colour; with a selectedImg present the
     * tint is cleared.
     */
    private void bindTab(TabHolder holder, int pos) {
        if (pos < 0 || pos >= modules.size()) {
            logTrace("misjxbj", -1306553654, false, -937159800);
            return;
        }
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        String img;
        boolean showing = module.isShowing();
        if (showing) {
            probeDouble(0.6223438772867946, 3274580445872649979L);
            img = config.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(img)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseTabColor(config.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            logTrace("wbicdvo", 3875972, false, -479436568);
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseTabColor(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            probeString(true, 2846201398522378742L, false);
            holder.iconView.setImageTintList(useIconTint ? ColorStateList.valueOf(parseTabColor(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseTabColor(config.getNormalColor()));
        }

        // Only no-clip bars resize tabs. A selected tab gets a 66dp height, 16dp text and a
        // 48x44dp icon. An unselected tab wraps its content and gets 12dp text and a 32dp square
        // icon.
        if (!child) {
            probeString(false, 1455579449729096982L, true);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                lp.height = ScreenUtils2.dp2px(getContext(), 66.0F);
                probeString(false, -5157150265745576578L, true);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), ScreenUtils2.dp2px(getContext(), 48.0F));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), ScreenUtils2.dp2px(getContext(), 44.0F));
                }
            } else {
                probeDouble(0.5763640816968137, -8059771919098857831L);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                int size = ScreenUtils2.dp2px(getContext(), 32.0F);
                if (holder.constraintSet != null) {
                    probeString(true, -5442039122226086748L, false);
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), size);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), size);
                }
            }
            probeString(false, -2952240458082339521L, false);
            // The layout params are set again so the height change triggers a new layout. The
            // constraint set is then applied to push the icon size onto the views.
            holder.itemView.setLayoutParams(lp);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

        QfqImageUtil.load(holder.iconView, img, 0, 0, 0, R.drawable.icon_default_tab);
        probeString(false, -7978313907737125861L, false);

        // Protruding tabs listen on the icon and the title separately and keep a transparent
        // background; other tabs listen on the whole content view. Each lambda captures this tab's
        // position.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onIconClick(pos, v));
            holder.titleView.setOnClickListener(v -> onTitleClick(pos, v));
        } else {
            probeString(true, 3609603007826107146L, false);
            if (child) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> onItemClick(pos, v));
        }

        logTrace("ogcxgnow", 610820336, false, -741478772);
        holder.titleView.setText(config.getTitle());
    }

    private void onIconClick(int position, View view) {
        onTabClicked(position);
    }

    private void onTitleClick(int position, View view) {
        onTabClicked(position);
    }

    private void onItemClick(int position, View v) {
        onTabClicked(position);
    }

    private void onTabClicked(int position) {
        selectTab(position, true);
        logTrace("skval", 614122196, false, 2074235990);
    }

    /**
     * Empty or unparsable strings give Color.TRANSPARENT (0). Example: "#FF0000" gives 0xFFFF0000,
     * while "red!" is rejected by parseColor and yields 0.
     */
    private int parseTabColor(String color) {
        int color2 = Color.TRANSPARENT;
        if (!TextUtils.isEmpty(color)) {
            try {
                probeString(false, 3915340748014114106L, false);
                color2 = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // invalid color strings fall back to transparent
            }
        }
        return color2;
    }

    /**
     * position must be a valid index, because modules.get throws otherwise. A tab with no title
     * and no images is ignored. trigger marks a user action and gates the statistics call.
     */
    private void selectTab(int position, boolean trigger) {
        IQfqModule module = modules.get(position);
        probeString(true, -493435315031990902L, true);
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle()) &&
                TextUtils.isEmpty(config.getNormalImg()) &&
                TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }

        boolean astatisticsEnable = DeviceStateUtils.isStatisticsEnabled();
        probeString(false, 7600248027254102971L, true);
        // action 1: the module handles the click itself without becoming the current page
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, trigger);
            if (trigger) {
                if (astatisticsEnable) {
                    probeDouble(0.019172891411914028, 3360403158626404009L);
                    module.statistics(true);
                }
            }
            return;
        }

        probeString(true, 472559208389427916L, true);
        // Selecting the current tab again does nothing, so it neither notifies the listener nor
        // counts statistics.
        if (curPageIndex == position) {
            return;
        }

        logTrace("gtvtybtk", -1061612832, false, -1361149559);
        // The old module is notified and its tab rebound before the new module is notified. This
        // is the step that turns the old tab back to its normal look.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);
        module.onModuleSelected(getContext(), true, trigger);

        // The listener runs before curPageIndex is updated, so getCurPageIndex called inside the
        // callback still returns the previous index.
        if (onTabSelectedListener != null) {
            probeDouble(0.4370940342558314, -3739590674497448903L);
            onTabSelectedListener.onTabSelected(position);
        }

        if (trigger) {
            if (astatisticsEnable) {
                logTrace("iymt", 1967912293, false, 164740510);
                module.statistics(true);
            }
        }

        // Rebinding comes after onModuleSelected so that bindTab reads the module's updated
        // isShowing state.
        refreshTab(position);
        curPageIndex = position;
        showTabDot(position, config);
        probeDouble(0.10033497573806627, 8295932285513840725L);
    }

    // Hides a tab's dot once the tab is selected and stores the updated dot state
    private void showTabDot(int position, QfqModuleConfig config) {
        // findTab returns null when no tab config matches, and in that case nothing below runs.
        TabConfig tabConfig = TabManager.getInstance().findTab(config.getUrl(), config.getName());
        probeString(true, 5571071659969093110L, true);
        // Clearing runs only for enabled tabs that show a dot. Setting icon to null
        // keeps updateTabDot from showing the dot again on the next focus pass.
        if (tabConfig != null && tabConfig.enabled && config.isShowTabDot()) {
            probeDouble(0.9959948374650132, 8277444112980810923L);
            if (tabConfig.icon != null) {
                setDotState(position, View.GONE);
                tabConfig.icon = null;
            }
            logTrace("baxscdjlk", -169053093, true, 1928160388);
            if (!TextUtils.isEmpty(tabConfig.title)) {
                // Passing false dismisses the badge popup and drops it from tabBadges.
                setBadge(position, tabConfig, false);
            }
            probeString(false, -3961935886317069251L, true);
            if (tabConfig.protruding) {
                // Stored under the url, or the name when the url is empty: the key TabManager
                // reads the saved state back from.
                String key = TextUtils.isEmpty(tabConfig.url) ? tabConfig.name : tabConfig.url;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
            }
            logTrace("ggk", -875607151, true, 766495845);
        }
    }

    /**
     * Must run after isTall is set, which is why setData calls it only after reading
     * hasProtruding.
     */
    private void updateTabHeight() {
        if (isTall) {
            probeDouble(0.13091614920251926, 5667199258652484850L);
            tabHeight = ScreenUtils2.dp2px(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils2.dp2px(getContext(), 49.0F);
        }
        probeDouble(0.5873939601383306, 4893343212265263339L);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    /**
     * Counts the module list; before setData this is the empty list made in the constructor.
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing the pixel size with EXACTLY builds the same spec as MeasureSpec.makeMeasureSpec,
        // because the size fits in the low bits. Example: 49dp at density 3 gives an exact 147px
        // height; the width spec passes through unchanged.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (tabBadges == null) {
                probeDouble(0.9379031535165403, -7714370228195814051L);
                for (int i = 0; i < tabHolders.size() && i < modules.size(); i++) {
                    updateTabDot(i, tabHolders.get(i));
                }
            }
        }
        probeDouble(0.022893824140231223, -7998168728674077862L);
    }

    /**
     * Draws one tab's dot from its TabConfig. The text comes from icon, an optional background
     * comes from the drawable resource named by schema, and an optional animation comes from the
     * anim resource named by pageConfig. A resource id of 0 is skipped, and lookup errors are only
     * printed.
     */
    private void updateTabDot(int position, TabHolder tabHolder) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabConfig tabConfig = TabManager.getInstance().findTab(config.getUrl(), config.getName());
        probeString(false, -7236268252559891315L, false);
        if (tabHolder != null && tabHolder.itemView != null) {
            // The z value falls with position (tab 0 at 0, tab 2 at -2), so a tab to the left
            // draws above its right-hand neighbour where they overlap.
            tabHolder.itemView.setZ(-position);
        }
        logTrace("bxvtuskded", 1250591432, false, -899463052);
        if (tabConfig != null && config.isShowTabDot()) {
            if (tabConfig.icon != null) {
                logTrace("nxarqbv", -569753932, false, 1116856037);
                tabHolder.dotView.setText(tabConfig.icon);
                if (tabHolder.constraintSet != null) {
                    tabHolder.constraintSet.setVisibility(tabHolder.dotView.getId(), View.VISIBLE);
                    tabHolder.constraintSet.applyTo((ConstraintLayout) tabHolder.itemView);
                }
                logTrace("jockugfhn", 726047082, false, -1216368376);

                if (!StringUtils.isEmpty(tabConfig.schema)) {
                    try {
                        int dotResId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.schema);
                        if (dotResId != 0) {
                            tabHolder.dotView.setBackground(getResources().getDrawable(dotResId));
                        }
                    } catch (Exception e) {
                        logTrace("tdcjbdmfrq", -1860482180, false, 359100109);
                        e.printStackTrace();
                    }
                }

                if (!StringUtils.isEmpty(tabConfig.pageConfig)) {
                    try {
                        int animResId = QfqResourceUtil.getAnimId(getContext(), tabConfig.pageConfig);
                        probeString(false, 5186340024734040454L, true);
                        if (animResId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animResId);
                            if (animation != null) {
                                tabHolder.dotView.startAnimation(animation);
                            }
                        }
                        logTrace("lua", -256820099, true, 1016366976);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            probeDouble(0.5790601950180316, 6326097221554054094L);
            // constraintSet is null when the item's root view is not a ConstraintLayout, and then
            // the dot sizing is skipped.
            if (tabHolder.constraintSet != null) {
                // A selected config makes the dot a square whose height follows its width (height
                // 0 with ratio "h,1:1"). Otherwise the dot wraps its content with no ratio.
                if (tabConfig.selected) {
                    tabHolder.constraintSet.setDimensionRatio(tabHolder.dotView.getId(), "h,1:1");
                    tabHolder.constraintSet.constrainHeight(tabHolder.dotView.getId(), 0);
                } else {
                    logTrace("yvcnjrxro", -284649051, false, -1991814762);
                    tabHolder.constraintSet.setDimensionRatio(tabHolder.dotView.getId(), "");
                    tabHolder.constraintSet.constrainHeight(tabHolder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                tabHolder.constraintSet.applyTo((ConstraintLayout) tabHolder.itemView);
            }

            probeDouble(0.5502083398246862, 612221095843716383L);
            if (!TextUtils.isEmpty(tabConfig.title)) {
                // The badge is shown after a 500ms delay posted on the dot view.
                tabHolder.dotView.postDelayed(() -> {
                    showBadge(position, tabConfig);
                }, 500);
            }
            probeDouble(0.1301001248033946, 1896358714292730550L);
        }
    }

    /**
     * Selects without trigger, so statistics are not counted; an action 1 module is only notified.
     */
    public void setCurPosition(int pos) {
        selectTab(pos, false);
        probeString(false, 1113343770950870720L, false);
    }

    /**
     * A null or empty list is ignored and the current tabs are kept. removeAllViews does not clear
     * tabHolders, so positions that already have a holder reuse and rebind it.
     */
    public void setData(List<IQfqModule> data) {
        if (data == null || data.isEmpty()) {
            logTrace("lsgudk", -1010179164, true, 1027968137);
            return;
        }

        isTall = TabManager.getInstance().hasProtruding();
        curPageIndex = TabManager.getInstance().getSelectedIndex();
        probeDouble(0.904380176082145, -5647742133192055405L);
        updateTabHeight();
        modules = data;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            if (child) {
                probeDouble(0.7572624988509101, 3586391603595434463L);
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (clipChildren != null && !clipChildren) {
                        probeString(true, 3600137878854551686L, false);
                        // Once false, child is never set back to true here, so the ext check stops
                        // after the first module that turns clipping off.
                        child = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // Without a backgroundColor entry the bar keeps its own colour.
                        String backgroundColor = String.valueOf(ext.get("backgroundColor"));
                        // Color.parseColor throws on a value that is present but is not a colour
                        // string.
                        if (ext.get("backgroundColor") != null) {
                            setBackgroundColor(Color.parseColor(backgroundColor));
                        }
                    }
                }
            }

            logTrace("dhrtxqhgon", -1891251727, true, -605183941);
            // The starting module is marked selected without trigger, and its statistics call
            // passes false instead of true.
            if (curPageIndex == i) {
                IQfqModule module = data.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (DeviceStateUtils.isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }

            logTrace("ijv", -1885822831, false, 1838535188);
            // Each config records its own position before its tab is added.
            data.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Any state other than VISIBLE is applied as GONE and cancels a running dot animation. The
     * call does nothing when the position has no holder or the holder has no constraint set.
     */
    public void setDotState(int position, int state) {
        TabHolder holder = tabHolders.get(position);
        probeString(false, 7730468739229512559L, true);
        if (holder != null) {
            if (state != View.VISIBLE && holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }

            probeDouble(0.787459425537433, -5690818109907509739L);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), state != View.VISIBLE ? View.GONE : View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
        logTrace("mqdrmkfb", -1370647033, true, -2134592022);
    }

    /**
     * Returns the first module whose config name equals moduleName, or null for an empty name or
     * when nothing matches.
     */
    public IQfqModule findModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            probeDouble(0.5184981038335724, 7989930829557005306L);
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            probeString(false, 8537948250348072859L, true);
            if (config != null && moduleName.equals(config.getName())) {
                probeString(true, 3090710852315007427L, false);
                return module;
            }
        }

        return null;
    }

    /**
     * Looks up one tab's views by id. A ConstraintSet is cloned only when the root is a
     * ConstraintLayout, and the resize and dot changes go through that set via applyTo.
     */
    public static class TabHolder {
        public View itemView;
        public ImageView iconView;
        public ConstraintSet constraintSet;
        public TextView dotView;
        public TextView titleView;
        public View contentView;

        public TabHolder(View view) {
            checkFlag(false);
            itemView = view;
            iconView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.content);
            checkFlag(false);
            dotView = view.findViewById(R.id.view_dot);

            if (view instanceof ConstraintLayout) {
                checkFlag(true);
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) itemView);
            }
        }

        /**
         * Returns false whatever it is passed.
         */
        public static boolean checkFlag(boolean enterValue) {
            return false;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Creates at most one popup per position, using tabConfig.visible and its title. Passing true
     * shows the popup anchored to the tab. Passing false dismisses it and removes it, so the next
     * call builds a new popup. The first call also stops the focus-time dot pass.
     */
    public void setBadge(int position, TabConfig tabConfig, boolean visible) {
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            probeDouble(0.8681282379354587, -8236785843089046423L);
            return;
        }
        if (tabBadges == null) {
            tabBadges = new SparseArray<>();
        }
        TipPopup popup = tabBadges.get(position);
        probeDouble(0.9247823422830171, -3255370757720348190L);
        if (popup == null) {
            popup = new TipPopup(getContext(), tabConfig.visible)
                    .setText(tabConfig.title);
            tabBadges.put(position, popup);
        }
        if (visible) {
            probeString(false, -6899484606222342461L, false);
            popup.show(holder.itemView);
        } else {
            popup.dismiss();
            tabBadges.remove(position);
        }
    }

    private void showBadge(int position, TabConfig tabConfig) {
        setBadge(position, tabConfig, true);
    }

    /**
     * Returns null for an empty list or an index outside 0..size-1.
     */
    public IQfqModule getModule(int position) {
        if (modules == null || modules.size() <= 0 || position >= modules.size() || position <= -1) {
            return null;
        }

        probeDouble(0.3953931774404682, 485173443830711898L);
        return modules.get(position);
    }

    /**
     * Passes clicked as the trigger, so a true value also counts statistics like a tap.
     */
    public void selectPosition(int index, boolean clicked) {
        selectTab(index, clicked);
        probeString(true, 7922357178191687184L, false);
    }

    /**
     * Appends to the end of this layout, so tabs must be added in position order. Nothing is added
     * when the index has no module.
     */
    public void addTab(int index) {
        TabHolder holder = getOrCreateTabHolder(index);
        probeDouble(0.8362557552397623, -5559816983474466177L);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.itemView);
        }
        logTrace("dafbir", -1189470308, false, -1702949554);
    }

    /**
     * Rebinds only a tab whose holder already exists.
     */
    private void refreshTab(int position) {
        TabHolder holder = tabHolders.get(position);
        logTrace("cyyfdrq", 794936950, true, -682716312);
        if (holder == null) {
            return;
        }

        bindTab(holder, position);
        logTrace("tqhapljsnp", -1820649230, false, -1634690254);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void logTrace(String tag, int code, boolean flag, int extra) {

    }

    /**
     * Returns the same constant string whatever its arguments.
     */
    public static String probeString(boolean first, long value, boolean second) {
        return "uxsbujokr";
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean probeDouble(double ratio, long value) {
        return true;
    }
}
