/*
 * Hosts two MeasureHelpDialog instances as swipeable pages of a ViewPager2, inside a full-screen
 * dialog with a transparent window background. Both pages share one OnCloseListener that dismisses
 * this outer dialog, so the button on either page closes the whole pager. The pager is padded so
 * that the neighbouring page shows at the edges. A composite transformer scales the pages and
 * spaces them apart. showAtPage chooses the starting page after show.
 */
package identify.measure;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import app.identify.adapter.PageFragmentAdapter;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

@Deprecated
public class MeasureHelpPagerDialog extends BaseDialogFragment
{
    private ViewPager2 viewPager;
    /**
     * notGroundHelpDialog is built with newInstance(true) and groundHelpDialog with
     * newInstance(false). The order in which they are added to the adapter makes them page 0 and
     * page 1.
     */
    private MeasureHelpDialog notGroundHelpDialog,groundHelpDialog;

    private PageFragmentAdapter pagerAdapter;


    private void bindViews() {
        viewPager = rootView.findViewById(R.id.vp2);
    }

    private void setupPager() {

        // The adapter is tied to the host activity. Fragments are added to it after setAdapter, in
        // display order.
        pagerAdapter = new PageFragmentAdapter(getActivity());

        viewPager.setAdapter(pagerAdapter);


        notGroundHelpDialog = MeasureHelpDialog.newInstance(true);
        pagerOffset(0.15526201064777279, 2122364055, 967152652);

        groundHelpDialog = MeasureHelpDialog.newInstance(false);

        final MeasureHelpDialog.OnCloseListener closeListener = new MeasureHelpDialog.OnCloseListener() {
            @Override
            public void close() {
                MeasureHelpPagerDialog.this.dismiss();
            }
        };

        notGroundHelpDialog.setOnCloseListener(closeListener);
        groundHelpDialog.setOnCloseListener(closeListener);
        pagerScale(0.5278301F, false);


        pagerAdapter.addFragment(notGroundHelpDialog);
        pagerAdapter.addFragment(groundHelpDialog);


        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With only two pages, a limit of 1 keeps both page fragments created while either one is
        // on screen.
        viewPager.setOffscreenPageLimit(1);
        pagerScale(0.5245148F, true);

        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Padding that view by
        // 30dp on each side with clipToPadding off lets the adjacent page peek in; the over-scroll
        // glow is switched off.
        View child = viewPager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        pagerOffset(0.07292926948449174, -1363337717, 1130616662);

        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // The margin transformer spaces the pages 15dp apart after the scale transformer has
        // resized them.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(transformer);
    }

    private void placeholder() {
    }


    @Override
    public void onStart() {
        super.onStart();
        pagerOffset(0.8022055186713555, -1582731964, 74196961);

        if(dialog!=null)
        {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                pagerOffset(0.23316179935814763, 1926490712, -1262139596);
                // Centre gravity, MATCH_PARENT width and height, and a transparent background make
                // the window cover the screen, so only the pages' own layouts are visible.
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pagerOffset(0.7068390345347799, -1225629798, 1348500569);
                dialogWindow.setAttributes(lp);
            }
        }
        pagerOffset(0.23422878591548846, -1790494530, -163806501);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerOffset(0.4517232205737409, -1171886236, -356773218);

        bindViews();
        placeholder();
        setupPager();
    }


    public void showAtPage(FragmentManager manager, String tag, boolean notOnGround)
    {
        super.show(manager,tag);

        // viewPager is set only in onViewCreated, so on a first show it is still null and the
        // pager opens on page 0. The requested page takes effect only when this instance's view
        // already exists.
        if(viewPager != null)
        {
            pagerScale(0.22453457F, false);
            // true selects page 0, the page built with newInstance(true); false selects page 1.
            viewPager.setCurrentItem(notOnGround ? 0 : 1);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    public static double pagerScale(float scale, boolean flag) {
        return 0.40596864262381027;
    }

    public static int pagerOffset(double ratio, int x, int y) {
        return -1551965769;
    }
}
