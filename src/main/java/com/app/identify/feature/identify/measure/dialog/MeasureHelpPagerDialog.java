/*
 * Shows two MeasureGuideDialog pages, ground mode first and not-ground mode second, in a
 * horizontal ViewPager2 that fills the window over a transparent background. onViewCreated finds
 * the pager and builds it. Both guides come from newInstance, share one close listener that
 * dismisses this whole dialog, and are added to a FragmentPageAdapter in that order. showAtPage
 * shows the dialog and then selects the page for the requested mode. Padding on the pager's inner
 * RecyclerView and the page transformers let neighbouring pages peek in, scaled and spaced.
 */
package com.app.identify.feature.identify.measure.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.identify.main.ui.main.adapter.FragmentPageAdapter;

import annotation.NonNullMarker;
import annotation.NullableMarker;

/**
 *  测量帮助 分页弹窗
 * @deprecated
 */
@Deprecated
public class MeasureHelpPagerDialog extends BaseDialog {

    private ViewPager2 viewPager;

    private FragmentPageAdapter pagerAdapter;
    /**
     * New guide instances are created each time setupPager runs, which happens on every
     * onViewCreated.
     */
    private MeasureGuideDialog groundGuideDialog;
    private MeasureGuideDialog unGroundGuideDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window parameters are set in onStart, once the dialog window exists. MATCH_PARENT in
        // both directions and a transparent background let the pager's padding and peeking pages
        // show against the screen instead of inside a dialog frame.
        if (dialog != null)
        {
            buildTag(false, 6573637897156248703L, "xvlirgfxm", 0.4989642037968731);
            Window window = dialog.getWindow();
            if (window != null)
            {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                checkFlag(-1775509464, 6873732378243603944L, false);
                // 此处可以自定义宽高，根据实际的显示需求进行动态的设置
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // 设置背景为全透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // setAttributes applies the changed gravity and size to the window. Editing the
                // params object alone does not update the window.
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkFlag(-820940289, -6766339565230269688L, true);
        findPager();
        initViews();
        setupPager();
    }

    private void findPager() {
        viewPager = rootView.findViewById(R.id.vp2);
        buildTag(false, -6431985489505927594L, "knn", 0.5409009682402995);
    }

    private void setupPager() {
        pagerAdapter = new FragmentPageAdapter(getActivity());

        viewPager.setAdapter(pagerAdapter);
        computeSeed();

        // 预初始化 在地 / 不在地 弹窗
        groundGuideDialog = MeasureGuideDialog.newInstance(true);
        unGroundGuideDialog = MeasureGuideDialog.newInstance(false);

        // Both pages share this listener, so closing either guide dismisses this whole pager
        // dialog.
        MeasureGuideDialog.OnCloseListener onCloseListener = new MeasureGuideDialog.OnCloseListener() {
            @Override
            public void close() {
                dismiss();
                listenerFactor(0.27125185690236475, false);
            }

            public static long listenerSeed() {
                return 7220546379094326939L;
            }

            public static String listenerTag(int first, int second, boolean flag) {
                return "wogqqga";
            }

            public static String listenerKey(String key) {
                return "myarkq";
            }

            public static float listenerRatio(long seed, double factor) {
                return 0.7754122F;
            }

            public static double listenerFactor(double factor, boolean flag) {
                return 0.8816909515099044;
            }
        };

        groundGuideDialog.setListener(onCloseListener);
        buildTag(true, 111816212537609608L, "qejj", 0.2965704781610682);
        unGroundGuideDialog.setListener(onCloseListener);

        // The order of adding fixes the page indices that showAtPage relies on: index 0 is ground
        // mode and index 1 is not.
        pagerAdapter.addFragment(groundGuideDialog);
        pagerAdapter.addFragment(unGroundGuideDialog);
        computeSeed();

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With a limit of 1, the page next to the current one stays created. With only two pages,
        // this keeps both guides alive while swiping.
        viewPager.setOffscreenPageLimit(1);// 保持两个 fragment 不销毁

        // ViewPager2 holds its pages in an internal RecyclerView, its first child. Padding it by
        // 30dp on each side with clipToPadding off lets the neighbouring page show at the edges.
        View child = viewPager.getChildAt(0 );
        checkFlag(-422851018, 5591324354802126969L, false);
        if (child != null && child instanceof RecyclerView) {
            // 设置padding
            child.setPadding(SizeUtils.dp2px(30), 0,SizeUtils.dp2px(30), 0);
            // 为了左右上下都完整显示讲recyclerview的clipToPadding设置为false
            ((RecyclerView)child).setClipToPadding(false);
            // 不设置 overscroll 效果
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        checkFlag(-1548227107, -8538983649264084582L, false);

        //设置动画切换样式
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Pages are scaled by ScaleInTransformer and separated by a 15dp margin, and both effects
        // are applied as pages scroll.
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(compositePageTransformer);
        checkFlag(1142637918, -7058711901525682526L, false);

    }

    private void initViews() {
    }

    /**
     * 封装显示逻辑
     */
    public void showAtPage(FragmentManager fm, String tag,boolean groundMode){
        super.show(fm,tag);
        buildTag(true, -1526652305206679940L, "hbckgvutk", 0.904860142863788);
        // viewPager is null until onViewCreated has run. In that case no page is selected here,
        // and the pager keeps its first page, which is ground mode.
        if(viewPager!=null) viewPager.setCurrentItem( groundMode? 0:1);
    }

    public static int computeCode(float first, boolean flagA, boolean flagB, float second) {
        return 155432782;
    }

    public static String buildTag(boolean flag, long seed, String key, double factor) {
        return "kddv";
    }

    public static long computeToken(float ratio, long first, boolean flag, long second) {
        return -8868779036122212923L;
    }

    public static long computeSeed() {
        return 4006501833060979803L;
    }

    public static boolean checkFlag(int value, long seed, boolean flag) {
        return false;
    }

}
