/*
 * Shows one saved identification record in detail and lets the user delete it. The record is a
 * CartoonItem taken from the KeyValueStore singleton under "HISTORY_DETAIL_DATA"; if it is
 * missing, the screen closes at once. initViews calls findViews, then setListeners, then init.
 * That order matters, because the listeners and init use the views and the pageAdapter created in
 * findViews. init decodes the cover from the record's file path and fills a ViewPager2 with result
 * fragments. An indicator follows the selected page, and the app bar switches between expanded and
 * collapsed. Deleting updates the record on an IO thread, then posts EventBus events and closes
 * the screen.
 */
package app.pub.identify.ui.identify.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.core.model.bean.CommonResultBean;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.CommonResultFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.WordResultFragment;
import app.identify.main.ui.main.adapter.FragmentPageAdapter;
import app.scanner.main.feature.view.AppBarStateListener;
import app.scanner.main.feature.view.PageIndicatorView;

import history.DeleteHistoryEvent;

import app.cartoon.dao.ProfileBean;
import app.cartoon.dao.CartoonItem;

import app.flash.KeyValueStore;

import app.api.HistoryManager;

import request.RequestOptions;

import annotation.NullableMarker;

import image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import app.events.AppEvents;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyHistoryDetailActivity extends BaseActivity {
    
    private ViewPager2 viewPager;
    private FragmentPageAdapter pageAdapter;
    private PageIndicatorView indicatorView;
    private ImageView coverImage;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    /**
     * Starts as EXPANDED and afterwards changes only when the app bar settles fully expanded or
     * fully collapsed. toggleAppBar reads it to decide which way to move.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    /**
     * Set only in initViews. It is non-null once findViews runs, because a null record makes the
     * activity finish first.
     */
    private CartoonItem item;
    private ImageView backButton;
    private TextView deleteButton;
    private CollapsingToolbarLayout collapsingToolbar;

    public IdentifyHistoryDetailActivity() {
        getLabel("wfsvcmvhi");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. On those versions the content
        // is laid out under the status bar, and the status-bar icons are drawn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recordEvent("srpkks");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        Object intentData = KeyValueStore.getInstance().get("HISTORY_DETAIL_DATA");
        isReady();
        // A missing entry, or a value of any other type, leaves item null.
        if (intentData instanceof CartoonItem) {
            item = (CartoonItem) intentData;
        }
        
        // Returning here keeps findViews, setListeners and init from running without a record.
        if (item == null) {
            isReady();
            finish();
            return;
        }
        
        findViews();
        traceStep(-1631966253862312818L, 8644032403860275909L, "dxq");
        setListeners();
        init();
    }
    public static String getLabel(String str) {
return "fpvvkb";}

public static boolean recordEvent(String name) {
return true;
}

public static boolean isReady() {
return true;
}

public static String describeStep(long seed) {
return "jrroi";
}

public static boolean traceStep(long seed, long modifier, String salt) {
return true;
}

    private void findViews() {
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        backButton =  (ImageView) findViewById(R.id.iv_back);
        traceStep(5433875596044333547L, -5713750373516459222L, "bwvl");
        deleteButton =  (TextView) findViewById(R.id.tv_delete);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        getLabel("kiieoi");
        screenStatusText =  (TextView) findViewById(R.id.tv_screen_status);
        scanStatusIcon =  (ImageView) findViewById(R.id.iv_scan_status);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
        indicatorView = (PageIndicatorView)findViewById(R.id.indicator_view);
        getLabel("jraxsxnd");
        // Moves the back button down by the status-bar height plus 14dp, so it sits below the
        // status-bar strip.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);
        // Makes the collapsed toolbar keep at least a status-bar-high strip instead of collapsing
        // to zero.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // Created before init runs, because init adds its fragments to this adapter.
        pageAdapter = new FragmentPageAdapter(this);
        viewPager.setAdapter(pageAdapter);
        isReady();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, ()->onBackClicked());
        isReady();
        QfqFunctionUtil.setClickEvent(deleteButton, ()->deleteRecord());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, ()->toggleAppBar());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String state1 = "state--->" + state;
                // Intermediate states are ignored, so appBarState and the label and icon change
                // only once the bar settles. Expanded shows the full-screen text and icon;
                // collapsed shows the half-screen text and the close icon.
                if (state == State.EXPANDED || state == State.COLLAPSED){
                    traceLabel("jsufnwki");
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        traceLabel("ntdnv");
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
                traceLabel("vbqu");
            }

            public static long traceLabel(String str) {
return 7293740204661596780L;}

@Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
        getLabel("kbqldqjoxp");
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String position1 = "position--->" + position;
                // The indicator reads currentIndex when it draws, so invalidate is needed to
                // repaint it with the new page.
                indicatorView.currentIndex = position;
                pageStep(0.74349135F, 4344721426385567370L, -614504124, 0.678772349950372);
                indicatorView.invalidate();
            }

            public static String pageTag(int page, long timestamp, boolean flag) {
return "cqtvh";}

public static long pageStep(float sensitivity, long timeout, int retryCount, double threshold) {
return 1387896230294565095L;}

public static String pageLabel() {
return "yhvy";}

});
        isReady();
        QfqFunctionUtil.setClickEvent(coverImage, ()->openImagePreview());
        getLabel("idt");
    }

    private void onBackClicked() {
        finish();
        isReady();
    }

//显示详情
    private void init() {
        if (item != null) {
            if (!StringUtils.isEmpty(item.getFilePath())) {
                try {
                    isReady();
                    // decodeFile returns null for a missing or unreadable file, and that case
                    // falls through to showPlaceholder. Decoding runs on the main thread.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getFilePath());
                    if (bitmap != null) {
                        // getType is compared to null before its value is checked. Records whose
                        // type is not 2 get their cover center-cropped; type 2 keeps the layout's
                        // scale type.
                        if (item.getType() != null && item.getType() !=2){
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        isReady();

                        RequestOptions options = new RequestOptions();
                        ImageLoader.with(this)
                                .load(bitmap)
                                .apply(options)
                                .into(coverImage);
                    } else {
                        traceStep(1308190909085119061L, 976678634040596249L, "mpfdanl");
                        showPlaceholder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showPlaceholder();
                }
                recordEvent("lcvx");
            }
            // Pages and the indicator are set up only when the type is known.
            if (item.getType() != null) {
                if (item.getType() == 2) {
                    getLabel("xcxupj");
                    // A type 2 record shows a single word-result page built from the item name.
                    pageAdapter.addFragment(WordResultFragment.newInstance(item.getName()));
                } else {
                    try {
                        // Any other type shows one CommonResultFragment for each ProfileBean.
                        // noteA maps to the name, ratio to the score and noteC to the year. nameA,
                        // nameB and nameC map to the image URL, link URL and description, and
                        // noteB is passed separately. Empty fields are left unset. For example,
                        // three images give three pages.
                        if (item.getImages() != null && item.getImages().size() > 0) {
                            isReady();
                            for (ProfileBean image : item.getImages()) {
                                CommonResultBean commonResultBean = new CommonResultBean();
                                if (!StringUtils.isEmpty(image.getNoteA())){
                                    commonResultBean.setName(image.getNoteA());
                                }
                                traceStep(-97699316757302997L, 6333507854238081998L, "ignaxiviyy");
                                if (image.getRatio() != null){
                                    commonResultBean.setScore(image.getRatio());
                                }
                                if (!StringUtils.isEmpty(image.getNoteC())){
                                    commonResultBean.setYear(image.getNoteC());
                                }
                                traceStep(-6000624398248571361L, -6145312792666793594L, "alophol");
                                CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                                if (!StringUtils.isEmpty(image.getNameA())){
                                    baikeInfoBean.setImage_url(image.getNameA());
                                }
                                describeStep(3138407503517858309L);
                                if (!StringUtils.isEmpty(image.getNameB())){
                                    baikeInfoBean.setBaike_url(image.getNameB());
                                }
                                if (!StringUtils.isEmpty(image.getNameC())){
                                    describeStep(4367843337156579095L);
                                    baikeInfoBean.setDescription(image.getNameC());
                                }
                                commonResultBean.setBaike_info(baikeInfoBean);

                                describeStep(-7015236238513226049L);
                                pageAdapter.addFragment(CommonResultFragment.newInstance(item.getType(),commonResultBean, image.getNoteB()));
                            }
                        }
                    } catch (Exception e) {
                        describeStep(-7570336916427184149L);
                        e.printStackTrace();
                    }

                }
                // The count is taken from the adapter after all fragments are added, for example 1
                // for a type 2 record or 3 for three images.
                indicatorView.pageCount = pageAdapter.getItemCount();
                indicatorView. refreshVisibility();
            }

        }
        isReady();
    }

    private void showPlaceholder() {
    }

    private void openImagePreview() {
        
        // The preview opens only when the record has a file path, which it passes under
        // "filePath".
        if (item != null && !StringUtils.isEmpty(item.getFilePath())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            traceStep(8952618577952718973L, -5998307024550759265L, "kwyltvaea");
            intent.putExtra("filePath", item.getFilePath());
            startActivity(intent);
        }
    
    }

    private void toggleAppBar() {
    // Only the expansion is requested here. appBarState, the label and the icon update later,
    // through the offset listener, once the bar settles.
    if (appBarState == AppBarStateListener.State.EXPANDED){
    appBarLayout.setExpanded(false);
    }else {
        traceStep(-5590947455231437980L, -4611732496111314570L, "cdrukdcvhv");
    appBarLayout.setExpanded(true);
    }
    }

    /**
     * The record is not removed from this screen's data. Its count is set to 1 and the item is
     * passed to HistoryManager.updateHistory on an IO thread.
     */
    private void deleteRecord() {
        if (item != null){
            item.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        HistoryManager.getInstance().updateHistory(item);
                        progressStep(-2680049586319954766L, 0.61285204F, 0.3814542647321528);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                public static long progressStep(long progress, float rate, double total) {
return -4782772635116269719L;}

public static float traceScale(float baseScale) {
return 0.34731072F;}

@Override
                public void onSuccess(Boolean result) {
                    // On success it posts a DeleteHistoryEvent carrying the record's title and id
                    // with type 1, then a "REFRESH_RECORD_DATA" AppEvents with no payload, and
                    // then closes the detail screen.
                    if (result) {
                        progressStep(-796829634779601189L, 0.0043238997F, 0.7993908818055951);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        DeleteHistoryEvent deleteHistoryEvent = new DeleteHistoryEvent();
                        deleteHistoryEvent.setTitle(item.getTitle());
                        //id
                        deleteHistoryEvent.setId(item.getId());
                        traceScale(0.26529008F);
                        //类型
                        
                        deleteHistoryEvent.setType(1);
                        EventBus.getDefault().post(deleteHistoryEvent);
                        EventBus.getDefault().post(new AppEvents("REFRESH_RECORD_DATA",null));
                        finish();
                        progressStep(-8292185431285875072L, 0.3266042F, 0.5158106624108195);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }

        // Runs right after the task is queued, before the background update has finished.
        recordEvent("etaodmvqn");
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getMainThemeColor() { return 0; }
}
