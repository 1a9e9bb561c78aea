/*
 * Shows a swipeable preview of the pictures held by PictureStore and lets the user replace, crop,
 * rotate or delete them, then either recognizes text in the current picture or, in crop mode,
 * crops every picture to its frame. The same activity runs in two modes chosen by the "isCrop"
 * extra: normal mode starts a second instance in crop mode for a result with request code 9020,
 * and that instance answers with result code 9021 and a page index, after which the caller rebinds
 * its pager. Recognition writes the current bitmap to a cache file, compresses it, makes sure an
 * access token is valid, posts the image as Base64 to an OCR endpoint and opens OcrResultActivity
 * when words come back. The current page index is shared by the pager callback, the tool actions
 * and the result handling.
 */
package app.album.select;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scan.extraordinarymd.R;
import app.convert.PicBean;
import app.bean.recognition.GeneralResult;
import qfq.sdk.error.IdentifyError;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.ocr.adapter.OcrPicAdapter;
import app.ocr.adapter.OcrToolAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.common.ui.base.BaseActivity;
import app.ads.callback.AdCallbacks;
import annotation.NullableMarker;
import callback.ResultCallback2;
import callback.TokenCallback;
import event.EventMessage;
import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;
import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import ocr.parse.WordsResultParser;
import store.PictureStore;
import tool.OcrToolItem;
import util.Base64Util;
import app.util2.DataStore;
import app.util2.ImageLoader;
import app.util2.PathUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subscribes to EventBus for its whole lifetime, registering in initData and unregistering in
 * onDestroy, so an OCR_RESULT_PAGE_EXIT message finishes each registered instance, including a
 * crop instance stacked above a preview.
 */
public class OcrPreviewActivity extends BaseActivity {
    private static final String TAG = OcrPreviewActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleText;
    private ViewPager2 contentPager;
    private ImageView lastButton;
    private TextView countText;
    private ImageView nextButton;
    private RecyclerView toolRecyclerView;
    private TextView operationText;

    private OcrToolAdapter toolAdapter;
    private OcrPicAdapter pageAdapter;
    private List<OcrToolItem> toolItems;
    private List<PicBean> pictures;
    /**
     * Fixed from the intent in initData and read by init, initTools, the operation button and the
     * back button to pick between the two modes.
     */
    private boolean isCrop = false;
    /**
     * Index of the page shown, kept in step by onPageSelected and used as the target of every tool
     * action, so it is checked against pictures.size() before indexing (see hasCurrentPicture).
     */
    private int currentPosition;
    /**
     * Passed on negated as showSaveFunction, so true hides the save function on the result screen.
     */
    private boolean isFromDailyTool = false;

    private LoadingDialog loadingFragment;

    /**
     * Parallel arrays filled by initTools: index i of each gives the id, name string and icon of
     * one tool, so their lengths must match.
     */
    private int[] toolIds;
    private int[] toolNames;
    private int[] toolIcons;

    /**
     * Normal-mode entry point: no crop, starting at page 0.
     */
    public static void launch(Activity context, boolean isFromDailyTool) {
        OcrPreviewActivity.start(context, false, 0, isFromDailyTool);
    }

    /**
     * A null context is ignored. Crop mode is started for a result with request code 9020 so the
     * caller's onActivityResult can refresh its pages; normal mode is a plain start with no result
     * expected.
     */
    public static void start(Activity context, boolean isCrop, int position, boolean isFromDailyTool) {
        if (context == null) return;
        Intent intent = new Intent(context, OcrPreviewActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        if (isCrop) {
            context.startActivityForResult(intent, 9020);
        } else {
            context.startActivity(intent);
        }
    }


    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // On API 23 and above asks for dark status bar icons and lets the layout extend under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Guarded so that repeated initialization does not register the same subscriber twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        // Missing extras leave the defaults: normal mode, page 0, not from the daily tool.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }

        // Order matters: views must be bound before listeners are attached to them and before init
        // fills them.
        bindViews();
        bindListeners();
        init();
    }

    /**
     * Delivered on the main thread, so finish() runs there; null events, empty types and any other
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("OCR_RESULT_PAGE_EXIT")) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9010 answered with 9011 rebinds only the page at currentPosition.
        if (requestCode == 9010 && resultCode == 9011) {
            if (contentPager != null && contentPager.getAdapter() != null) {
                contentPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {
            if (pictures != null) {
                if (pictures.size() == 0) {
                    finish();
                    return;
                }
                if (contentPager != null && contentPager.getAdapter() != null) {
                    // The whole set is refreshed because the crop instance can rotate, crop or
                    // delete any picture, not only the current one.
                    contentPager.getAdapter().notifyDataSetChanged();
                    if (data != null) {
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }
                    contentPager.setCurrentItem(currentPosition, false);
                    // The counter is 1-based: index 2 of 5 pictures shows 3/5.
                    countText.setText((currentPosition + 1) + "/" + pictures.size());
                }
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    // 绑定控件
    private void bindViews() {
        // 绑定控件代码
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        contentPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countText = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolRecyclerView = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
    }

    /**
     * Buttons are wired through QfqFunctionUtil.setClickEvent; the page callback is the only place
     * currentPosition follows swipes, so next, previous and the tools read that field rather than
     * asking the pager.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(lastButton, this::onPrevClick);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
        QfqFunctionUtil.setClickEvent(operationText, this::onOperationClick);
        contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;

                // pictures is null until init has loaded it, so the counter is only updated once
                // the list exists.
                if (pictures != null) {
                    countText.setText((currentPosition + 1) + "/" + pictures.size());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //EventBus的反注册
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    private void onNextClick() {
        // Stops at the last page: with 3 pictures and currentPosition 2 the click does nothing.
        // currentPosition itself changes later in onPageSelected, not here.
        if (pictures != null && currentPosition < pictures.size() - 1) {
            contentPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    private void onPrevClick() {
        // Stops at the first page; index 0 ignores the click.
        if (currentPosition > 0) {
            contentPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    /**
     * Crop mode crops every picture and closes; normal mode shows the loading dialog before
     * starting the asynchronous compress and recognize chain, whose callbacks call dismissLoading.
     */
    private void onOperationClick() {
        if (isCrop) {
            cropAllPictures();
        } else {
            showLoading();
            compressAndRecognize();
        }
    }

    private void onBackClick() {
        // In crop mode a back press still returns 9021 with the current index, so the caller
        // rebinds its pages and jumps to the page shown here.
        if (isCrop) {
            setResultPosition();
        }
        finish();
    }


    private void init() {
        // In crop mode every picture's rectangles are reset below before the pages are bound.
        pictures = PictureStore.getInstance().getPictures();

        if (isCrop) {
            if (pictures != null) {
                for (PicBean picBean : pictures) {
                    picBean.resetRectF();
                }
            }
        }
        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));
        toolRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The tool adapter is created and set before initTools, because initTools only pushes its
        // items when toolAdapter is non-null.
        toolAdapter = new OcrToolAdapter(toolListener);
        toolRecyclerView.setAdapter(toolAdapter);
        initTools();
        // The page adapter receives the mode as well, then the same picture list as its items.
        pageAdapter = new OcrPicAdapter(isCrop);
        contentPager.setAdapter(pageAdapter);
        pageAdapter.setItems(pictures);
        // The counter starts at 1; in crop mode the pager is then moved to the requested page
        // without animation.
        countText.setText("1/" + pictures.size());
        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));
        if (isCrop) {
            // 设置item
            contentPager.setCurrentItem(currentPosition, false);
        }
    }

    // 工具id：1 替换，2 裁剪，3 旋转，4 删除
    private void initTools() {
        // Crop mode has no id 2, so cropping cannot be started again from inside a crop instance;
        // the other ids keep their meaning.
        if (isCrop) {
            toolIds = new int[]{1, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolIds = new int[]{1, 2, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }
        // The list is reused and cleared first, so calling initTools again rebuilds it without
        // duplicates.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < toolIds.length; i++) {
            OcrToolItem toolItem = new OcrToolItem();
            toolItem.setId(toolIds[i]);
            toolItem.setName(getString(toolNames[i]));
            toolItem.setIconRes(toolIcons[i]);
            toolItems.add(toolItem);
        }
        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    /**
     * Dispatches on the tool ids set up by initTools; each action works on the picture at
     * currentPosition.
     */
    private OcrToolAdapter.OnToolClickListener toolListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolSelected(int itemId) {
            switch (itemId) {
                case 2: // 裁剪
                    // Opens a crop instance at the current page with request 9020; isFromDailyTool
                    // is passed as false for it.
                    OcrPreviewActivity.start(OcrPreviewActivity.this, true, currentPosition, false);
                    break;
                case 3: // 旋转
                    if (hasCurrentPicture()) {
                        PicBean picBean = pictures.get(currentPosition);
                        Bitmap bitmap = picBean.getBitmap();
                        if (bitmap == null) return;
                        // Rotates 90 degrees about the bitmap centre, so a 400x300 bitmap becomes
                        // 300x400; the result replaces the picture's bitmap and its rectangles are
                        // reset.
                        bitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        picBean.setBitmap(bitmap);
                        picBean.resetRectF();
                        // The payload lets the adapter do a partial rebind of just that page.
                        contentPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    }
                    break;
                case 1: // 替换
                    // Replacement is handed to OcrCaptureActivity with the index of the page to
                    // replace.
                    OcrCaptureActivity.startReplace(OcrPreviewActivity.this, currentPosition);
                    break;
                case 4: // 删除
                    if (hasCurrentPicture()) {
                        // pos is read back from the pager after the removal notice instead of
                        // reusing currentPosition. The counter is skipped when pos equals the new
                        // size, as with 0 after the last picture goes; that empty case then closes
                        // the screen, returning 9021 first in crop mode.
                        pictures.remove(currentPosition);
                        contentPager.getAdapter().notifyItemRemoved(currentPosition);
                        int pos = contentPager.getCurrentItem();
                        contentPager.setCurrentItem(pos, true);
                        if (pos != pictures.size()) {
                            countText.setText((pos + 1) + "/" + pictures.size());
                        }
                        if (pictures.size() == 0) {
                            if (isCrop){
                                setResultPosition();
                            }
                            finish();
                            return;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Guards every index use of pictures: false for a null or empty list or an index outside 0 to
     * size-1.
     */
    private boolean hasCurrentPicture() {
        return pictures != null && pictures.size() > 0 && currentPosition >= 0 && currentPosition < pictures.size();
    }

    /**
     * 9021 is the result code the caller checks for request 9020; the extra carries the page to
     * show.
     */
    private void setResultPosition() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * Reuses one dialog and returns without showing when the fragment manager is destroyed or the
     * dialog is already added; exceptions from show, such as a state-loss error after
     * onSaveInstanceState, are caught.
     */
    private void showLoading() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialog(this.getResources().getString(R.string.pub_identify_processing));
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingFragment.isAdded()) {
            return;// 已经添加，直接返回
        }
        try {
            loadingFragment.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
            String loadingMessage = "loadingMessage--->" + e.getMessage();
        }
    }

    /**
     * Does nothing when no dialog was ever created.
     */
    private void dismissLoading() {
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    private void cropAllPictures() {
        // Runs on an IO thread; only onSuccess returns 9021 and finishes, so after a failure the
        // crop screen stays open.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (pictures != null && pictures.size() > 0) {
                    for (PicBean picBean : pictures) {
                        // Pictures missing either rectangle or a bitmap are left unchanged.
                        if (picBean.getOriginalRectF() != null && picBean.getFrameRectF() != null && picBean.getBitmap() != null) {
                            // 计算出框在截取的原始图片中裁剪的位置
                            float left = (picBean.getFrameRectF().left - picBean.getOriginalRectF().left) * picBean.getBitmap().getWidth() / picBean.getOriginalRectF().width();
                            // Each edge is the frame's offset from the original rectangle scaled
                            // by bitmap size over rectangle size: original left 100, width 500,
                            // bitmap width 1000 and frame left 150 give (150-100)*1000/500 = 100
                            // pixels. Top, right and bottom follow the same rule on their own
                            // axes.
                            float top = (picBean.getFrameRectF().top - picBean.getOriginalRectF().top) * picBean.getBitmap().getHeight() / picBean.getOriginalRectF().height();
                            float right = (picBean.getFrameRectF().right - picBean.getOriginalRectF().left) * picBean.getBitmap().getWidth() / picBean.getOriginalRectF().width();
                            float bottom = (picBean.getFrameRectF().bottom - picBean.getOriginalRectF().top) * picBean.getBitmap().getHeight() / picBean.getOriginalRectF().height();
                            RectF f1 = new RectF(left, top, right, bottom);
                            // 裁剪
                            Bitmap resultBit = Bitmap.createBitmap(picBean.getBitmap(), (int) left, (int) top, (int) f1.width(), (int) f1.height());
                            // Only a non-null crop replaces the picture's bitmap.
                            if (resultBit != null) {
                                picBean.setBitmap(resultBit);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                setResultPosition();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                String ThrowMessage = "ThrowMessage--->" + t.getMessage();
            }
        });
    }

    /**
     * 压缩图片和识别图片
     */
    private void compressAndRecognize() {
        // Only the current page is recognized. Its bitmap is saved as JPEG to a fixed cache file,
        // so each run overwrites the last, then passed to ImageLoader with the luban_cache
        // directory, created first if needed.
        if (hasCurrentPicture()) {
            PicBean picBean = pictures.get(currentPosition);
            // Each early exit dismisses the loading dialog shown by onOperationClick.
            if (picBean == null || picBean.getBitmap() == null) {
                dismissLoading();
                return;
            }
            Bitmap bitmap = picBean.getBitmap();
            File file = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            String lubanDir = getCacheDir().getAbsolutePath() + "/luban_cache";
            FileUtils.createOrExistsDir(lubanDir);
            ImageLoader.loadImage(this, file, lubanDir, new ImageLoader.LoadCallback() {
                @Override
                public void onSuccess(File compressedFile) {
                    if (compressedFile != null) {
                        recognizeAfterAd(compressedFile);
                    }
                }

                @Override
                public void error(Throwable e) {
                    dismissLoading();
                    ToastUtils.showShort(OcrPreviewActivity.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
                }
            }, null);
        } else {
            dismissLoading();
        }
    }

    /**
     * Checks the token for kind 1 first; if expired it is fetched and recognition continues in the
     * success callback, while a failed fetch only hides the loading dialog.
     */
    private void recognizeAfterAd(File compressedFile) {
        AccessTokenManager tm = AccessTokenManager.getInstance();
        if (tm.isTokenExpired(1)) {
            tm.fetchAccessToken(1, new TokenCallback() {
                @Override
                public void success() {
                    recognizeImage(compressedFile);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeImage(compressedFile);
        }
    }

    /**
     * Builds a form body from the compressed file: its bytes as Base64, then URL-encoded as UTF-8
     * so characters such as + and / survive, plus detect_direction=true; WordsResultParser turns
     * the response into a GeneralResult.
     */
    private void recognizeImage(File compressedFile) {
        WordsResultParser wordsResultParser = new WordsResultParser();
        IdentifyManager im = IdentifyManager.getInstance();
        im.clearGuideFlag(2);
        try {
            String imgParam = URLEncoder.encode(Base64Util.encode(PathUtil.readBytes(compressedFile.getAbsolutePath())), "UTF-8");
            String param = "image=" + imgParam;
            param = param + "&" + "detect_direction=true";

            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";


            im.identifyByBody(url, param, wordsResultParser, new ResultCallback2<GeneralResult>() {
                @Override
                public void onSuccess(GeneralResult result) {
                    dismissLoading();
                    // Only a result with at least one word opens the result screen: it is stored
                    // in DataStore under IDENTIFY_WORD_DATA and the compressed file path is passed
                    // along. A zero count shows a toast, and a null result only hides the dialog.
                    if (result != null) {
                        if (result.getWords_result_num() > 0) {
                            reportUsage();
                            DataStore.getInstance().put("IDENTIFY_WORD_DATA", result);
                            Intent intent = new Intent(OcrPreviewActivity.this, OcrResultActivity.class);
                            intent.putExtra("showSaveFunction", !isFromDailyTool);
                            intent.putExtra("picFilePath", compressedFile.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            // 未能识别到任何文字
                            ToastUtils.showShort(OcrPreviewActivity.this.getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(OcrPreviewActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showShort(OcrPreviewActivity.this.getResources().getString(R.string.pub_identify_request_fail));
        }
    }


    /**
     * Shows the function dialog for function 2; its response restarts the loading and recognition
     * chain whatever the success flag says.
     */
    private void showRewardVideo() {
        IdentifyManager.getInstance().showFunctionDialog(2, this, new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                showLoading();
                compressAndRecognize();
            }

            @Override
            public void onVideoShow(String msg) {
                ToastUtils.showShort(OcrPreviewActivity.this.getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    /**
     * Sends a scan_use_function event only when function 2 has a non-empty name.
     */
    private void reportUsage() {
        String category = IdentifyManager.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }
}
