/*
 * Lets the user frame part of a picture, crops that part and sends it off for object counting,
 * then opens the result screen with the detected locations. initData reads the intent extras,
 * registers on the event bus and loads the image into the crop view. Once that view has been laid
 * out, the overlay is given its matrix. Tapping start crops the framed rect, saves it as a JPEG,
 * compresses it, Base64-encodes it into a JSON body and, after refreshing the access token when
 * needed, posts it to an endpoint picked by the count type id. Sample mode skips all of that and,
 * after a two-second delay, sends only the original path.
 */
package app.identify.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import qfq.sdk.error.IdentifyError;
import app.bean.recognition.CountObjectResult;
import app.bean.Location2;
import com.scan.extraordinarymd.R;
import image.crop.CropView;
import image.crop.CropView2;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import event.EventMessage;

import app.identify.AccessTokenManager;
import app.identify.CountService;

import ocr.parse.ObjectResultParser;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusManager;

import util.Base64Util;
import app.util2.DataStore;
import app.util2.ImageLoader;
import app.util2.JsonUtil;
import app.util2.PathUtil;

import callback.ResultCallback2;
import app.listener.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity {

    private static final String TAG = CountCropActivity.class.getSimpleName();

    /**
     * Holds the loaded image and produces the cropped bitmap. It also supplies the matrix that the
     * overlay is aligned with.
     */
    private CropView2 cropView;

    /**
     * Draws the crop frame. Its frame rect decides which part of the image is cropped.
     */
    private CropView overlayView;

    private LinearLayout llLastStep;

    private TextView startCountButton;

    // 传递过来的文件地址
    private String filePath;

    // 裁剪后保存的图片路径
    private String imagePath;

    // 是否是示例
    private boolean isSample;

    // 待识别物体类型id
    private int countTypeId;

    /**
     * Created lazily by showLoading and reused for every later request on this page.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        // The light status bar flag only exists from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // 传递过来的参数
        if (getIntent() != null) {
            // Missing extras leave filePath null, isSample false and countTypeId -1. Since -1
            // matches no endpoint in sendCountRequest, no request would be sent.
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        // Guarded against double registration. onDestroy undoes it, and onMessageEvent receives
        // the posts.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        // Views must be bound before the click handlers and init use them.
        bindViews();
        bindClickEvents();
        init();
    }

    private void bindViews() {
        cropView = (CropView2) findViewById(R.id.crop_view);
        overlayView = (CropView) findViewById(R.id.overlay_view);
        llLastStep = (LinearLayout) findViewById(R.id.ll_last_step);
        startCountButton = (TextView) findViewById(R.id.tv_start_count);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(startCountButton, new QfqFunctionUtil.ClickedListener() {
            @Override
            public void onClicked() {
                onCountClick();
            }
        });

        QfqFunctionUtil.setClickEvent(llLastStep, new QfqFunctionUtil.ClickedListener() {
            @Override
            public void onClicked() {
                closePage();
            }
        });
    }

    private void init() {
        // With no path, nothing is loaded and the overlay never receives a matrix.
        if (!StringUtils.isEmpty(filePath)) {
            // 加载裁剪图片
            cropView.setFilePath(filePath);
            // Posted so the overlay update runs after the crop view has been laid out with the
            // file already applied.
            cropView.post(new Runnable() {
                @Override
                public void run() {
                    updateOverlayData();
                }
            });
        }
    }

    private void closePage() {
        finish();
    }

    private void openCameraPage() {
        Intent intent = new Intent(this, CountIdentifyActivity.class);
        startActivityForResult(intent, 700);
    }

    /**
     * 开始计算
     */
    private void onCountClick() {
        // Logged before branching, so both sample and real taps are recorded.
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();

        // Sample mode skips cropping and uploading. The two-second delay keeps the loading dialog
        // on screen before the request is made.
        if (isSample) {
            showLoading();
            // The handler is created on first use and reused afterwards.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryCount();
                }
            }, 2000);
            return;
        }

        captureAndCount();
    }

    // 示例模式下延时发起计数请求
    private void retryCount() {
        // The dialog is closed before sending, so the sample request runs without a loading
        // indicator.
        dismissLoadingDialog();
        if (!StringUtils.isEmpty(filePath)) {
            // A null body is passed. The sample request carries only the path, the type id and the
            // sample flag to CountService.
            sendCountRequest(null, filePath, countTypeId, isSample);
        }
    }

    /**
     * 裁剪并计算
     */
    private void captureAndCount() {
        showLoading();

        // 裁剪出来的位图
        Rect rect = overlayView.getFrameRect();
        // Only the region inside the overlay's frame rect ends up in the bitmap.
        Bitmap bitmap = cropView.crop(rect);

        // Each crop gets a unique name from the current millisecond time, for example
        // countTmpImg/<millis>.jpg under the app's files directory.
        imagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);

        File file = new File(imagePath);
        // Work continues asynchronously from here. The upload starts from the compression
        // callback.
        compressImage(file);
    }

    /**
     * 压缩图片,成功后上传
     *
     * @param file 待压缩图片
     */
    private void compressImage(File file) {
        // The compressed copy goes to the same countTmpImg folder as the raw crop.
        final String cachePath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(cachePath)) {
            FileUtils.createOrExistsDir(cachePath);
        }

        ImageLoader.loadImage(CountCropActivity.this, file, cachePath, new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(File compressFile) {
                // A null compressed file ends the chain here, and nothing is uploaded.
                if (compressFile != null) {
                    uploadImage(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoadingDialog();
            }
        }, null);
    }

    // 上传图片
    private void uploadImage(final String path) {
        Map<String, Object> params = new HashMap<>();
        try {
            // If reading or encoding fails, the stack trace is printed and the body is serialized
            // without an image entry.
            String base64 = Base64Util.encode(PathUtil.readBytes(path));
            params.put("image", base64);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Produces a JSON object of the form {"image": "<base64>"}.
        final String json = JsonUtil.toJson(params);

        // The token of type 3 is refreshed only when expired. Both branches send the same body. A
        // failed refresh only closes the dialog.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, new FileUtils2() {
                @Override
                public void success() {
                    sendCountRequest(json, path, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            sendCountRequest(json, path, countTypeId, isSample);
        }
    }

    /**
     * 发起请求
     */
    private void sendCountRequest(String body, final String originalFilePath, int countTypeId, final boolean isSample) {
        // url stays null for any type other than 1201 to 1204, and then no request is made.
        String url = null;

        // 1201 and 1202 share one detection endpoint, and 1203 and 1204 share another. For
        // example, type 1203 selects the second one.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            // Each branch closes the dialog first, then routes through handleCountResult so sample
            // bookkeeping happens before the result page opens.
            ResultCallback2<CountObjectResult> countResultCallback = new ResultCallback2<CountObjectResult>() {

                @Override
                public void onSuccess(CountObjectResult result) {
                    dismissLoadingDialog();
                    // A null result stops here, and no result page is opened.
                    if (result != null) {
                        handleCountResult(originalFilePath, result.getLocationList(), false);
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoadingDialog();
                    // The error flag is passed only outside sample mode. A failed sample request
                    // opens the result page with no locations and isError false.
                    handleCountResult(originalFilePath, null, !isSample);
                }
            };

            // ObjectResultParser is handed over so the response can be turned into a
            // CountObjectResult for the callback.
            CountService.getInstance().requestCount(url, body, new ObjectResultParser(), countTypeId, isSample, countResultCallback);
        }
    }

    private void openCountResultPage(String originalFilePath, List<Location2> locationList, boolean isRequestError) {
        // The location list travels through DataStore under a fixed key. The intent carries only
        // the path, the type id and the two flags.
        DataStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);

        Intent intent = new Intent(CountCropActivity.this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isRequestError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void handleCountResult(String originalFilePath, List<Location2> locationList, boolean isRequestError) {
        // In sample mode, this type's sample key is stored as false and a close event is posted
        // before the result page opens.
        if (isSample) {
            String key = CountService.getInstance().sampleActionName(countTypeId);
            // An empty key is skipped, so nothing is written under a blank name.
            if (!StringUtils.isEmpty(key)) {
                MMKV.defaultMMKV().encode(key, false);
            }
            // 通知外面的view,示例展示结束
            EventMessage eventMessage = new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null);
            EventBusManager.getInstance().post(eventMessage);
        }
        openCountResultPage(originalFilePath, locationList, isRequestError);
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_calculating));
        }

        // Showing a dialog on a destroyed fragment manager would fail, so it returns early.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // The isAdded check stops the same fragment from being added twice. Showing can still
        // throw once state is saved, hence the catch.
        if (!loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void updateOverlayData() {
        Matrix matrix = cropView.getMatrix();
        // A null matrix or a missing overlay leaves the overlay unchanged.
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar after the base setup in super.onCreate has run.
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null && !StringUtils.isEmpty(event.type)) {
            // Lets another screen close this crop page with a single posted event type.
            if (event.type.equals("FINISH_COUNT_CROP_ACTIVITY")) {
               finish();
            }
        }
    }
}
