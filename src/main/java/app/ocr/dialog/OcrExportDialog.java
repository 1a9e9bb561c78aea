/*
 * Presents a bottom-sheet dialog that lets the user pick PDF, Word or text output for an image,
 * then converts and downloads it. A format click only moves the selection, while the export button
 * runs a chain of asynchronous steps: a login and VIP check (with an ad or VIP prompt for non-VIP
 * users), a storage permission check, JPEG compression when needed, a signature request, an upload
 * that returns a token, polling for the result, and a download. The shared loading dialog is shown
 * before the work starts, and most of these branches dismiss it when they finish. The caller must
 * use showWithImage so that the image, the compression flag and the path are in place before the
 * view is built.
 */
package app.ocr.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;
import app.convert.ConvertProgressResult;
import app.convert.ConvertTokenResult;
import app.convert.FormatItem;
import app.convert.SignedResult;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import identify.dialog.AdVipTipDialog;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.ocr.adapter.ExportFormatAdapter;

import app.identify.DocConvertClient;
import app.identify.IdentifyManager;
import app.identify.SettingsIntentHelper;
import app.identify.VipStatusManager;

import app.http.AdManager2;
import app.http.HttpRequests;
import app.http.StreamLoader;

import app.http.callback.ApiCallback;
import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import app.callback.ResultCallback;

import app.util2.ImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 导出文件弹窗
 */
public class OcrExportDialog extends BaseDialogFragment {


    private static final String LOG_TAG = OcrExportDialog.class.getSimpleName();
    private TextView timeView;
    private RecyclerView recyclerView;
    private ExportFormatAdapter adapter;
    private ImageView closeView;
    private TextView exportView;
    /**
     * Source image, which is compressed only when needCompress is false; set by showWithImage.
     */
    private Bitmap bitmap;
    private OcrExportSuccessDialog exportSuccessDialog;
    private List<FormatItem> formatList;//格式列表
    /**
     * Kept in parallel with formatNameResIds and formatIconResIds: initFormatList loops over
     * formatIds.length and reads the other two arrays at the same index, so all three must keep
     * the same order and length.
     */
    private int[] formatIds = {1, 2, 3};
    private int[] formatNameResIds = {
            R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format,
            R.string.pub_identify_txt_format
    };
    private int[] formatIconResIds = {
            R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon,
            R.drawable.pub_identify_4_txt_icon
    };
    /**
     * Index into formatList, not a format id; showWithImage resets it to 0, which matches the item
     * that initFormatList marks selected, since id 1 is first in formatIds.
     */
    private int selectedIndex = 0; // 默认选中PDF
    /**
     * When true, filePath already points to a compressed file and is uploaded directly;
     * compressBitmap sets it to true after a successful compression, so later exports in the same
     * dialog skip compressing again.
     */
    private boolean needCompress;
    private String filePath;
    private AdVipTipDialog vipDialog;
    private LoadingDialog loadingDialog;

    //格式点击接口
    private ExportFormatAdapter.OnFormatSelectListener formSelectListener = new ExportFormatAdapter.OnFormatSelectListener() {
        @Override
        public void onFormatSelected(FormatItem format, int position) {
            // Clears the flag on the old item before moving the index, then sets it on the new
            // one, so exactly one item stays selected; each change is followed by a
            // notifyItemChanged carrying a payload, so the adapter can rebind just that row.
            try {
                // 更新选中状态
                formatList.get(selectedIndex).setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");

                selectedIndex = position;
                formatList.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    private void initViews() {
        timeView = rootView.findViewById(R.id.tv_time);
        recyclerView = rootView.findViewById(R.id.rv_content);
        exportView = rootView.findViewById(R.id.tv_export);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void initClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(exportView, () -> exportCurrentFormat());
    }

    private void closeDialog() {
        dismiss();
    }

    private void initFormatList() {
        // The header shows the label followed by today's date in yyyy-MM-dd form.
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeView.setText(getResources().getString(R.string.pub_identify_word_identify) + nowString);
        if (formatList == null) {
            formatList = new ArrayList<>();
        }
        // The list object is reused and refilled each time, so the adapter is always handed a
        // fresh set of three items.
        formatList.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatItem format = new FormatItem();
            format.setId(formatIds[i]);

            // 第一个项默认选中
            if (formatIds[i] == 1) {
                // Only the item with id 1 starts selected, which keeps the flags in line with
                // selectedIndex 0.
                format.setSelect(true);
            }
            format.setFormatName(getString(formatNameResIds[i]));
            format.setIconResId(formatIconResIds[i]);
            formatList.add(format);
        }
        // 设置RecyclerView属性和适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each item is spaced 40dp apart in the horizontal list.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        adapter = new ExportFormatAdapter(formSelectListener);
        recyclerView.setAdapter(adapter);
        // 加载数据
        adapter.setFormats(formatList);
    }

    private void exportCurrentFormat() {
        // The bounds check only guards the statistics event; the export flow below runs even when
        // it fails.
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size()) {
            FormatItem selectedFormat = formatList.get(selectedIndex);
            if (selectedFormat != null && !StringUtils.isEmpty(selectedFormat.getFormatName())) {
                //埋点
                QfqStatistics.create("export_function").params("filetype", selectedFormat.getFormatName()).params("operate", "export").send();
            }
        }
        // 判断是否已登录
        if (AppContext.getAccount().isLoggedIn()) {
            // 已登录，检查VIP状态
            VipStatusManager.getInstance().refreshVip(isVip -> {
                // A logged-in user is asked for fresh VIP status first, while a logged-out user
                // goes straight to the permission check.
                onRewardResult(isVip);
            });
        } else {
            // 未登录，检查存储权限
            checkStoragePermission();
        }
    }

    /**
     * VIP users go on to the permission check, and non-VIP users get the VIP prompt instead.
     */
    private void onRewardResult(boolean isVip) {
        if (isVip) {
            // 权限满足，检查存储权限
            checkStoragePermission();
        } else {
            // 非VIP，显示开通提示弹窗
            showVipDialog();
        }
    }

    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new AdVipTipDialog();
        }
        // The callback is set again on every call, so a reused dialog always reports back to this
        // fragment's current state.
        vipDialog.setCallback(new AdVipTipDialog.Callback() {
            @Override
            public void close() {
                //显示插屏广告
                showInteractionAd();
            }

            @Override
            public void onSuccess(boolean isVip) {
                // Only a confirmed VIP result continues the export; if it is false, nothing else
                // happens here.
                if (isVip) {
                    checkStoragePermission();
                }
            }

            @Override
            public void onExperience() {
                //观看激励视频
                showRewardAd();
            }
        });
        // 防止重复添加同一个对话框实例
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            // The first guard avoids showing a dialog on a detached fragment or a destroyed child
            // manager, and the second keeps the same instance from being added twice.
            if (!vipDialog.isAdded()) {
                vipDialog.show(getChildFragmentManager(), 2);
            }
        }
    }

    private void showInteractionAd() {
        if (AppContext.getAdManager() != null) {
            // Shown when the VIP prompt is closed; the export does not continue from here.
            AdRequest request = new AdRequest(getActivity(), "wordcancel_interaction");
            AppContext.getAdManager().loadFullInteraction(request, new AdCallbacks.InteractionCallback() {
                @Override
                public void onVisibilityChanged(boolean clickAd) {
                }
            });
        }
    }

    private void showRewardAd() {
        showLoading();
        // The loading dialog covers the wait until the ad either shows or responds; onResponse
        // goes on to the permission check whatever the success flag holds.
        IdentifyManager.getInstance().showFunctionDialog(99, getActivity(), new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                dismissLoading();
                checkStoragePermission();
            }

            @Override
            public void onVideoShow(String source) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    private void dismissLoading() {
        // This is a no-op when the loading dialog was never created or is not attached, so every
        // branch can call it freely.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void checkStoragePermission() {
        // From Android Q onward, no write permission is checked before converting; on older
        // versions, WRITE_EXTERNAL_STORAGE must be granted or requested first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            prepareConversion();
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                prepareConversion();
            } else {
                requestStoragePermission();
            }
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            // Created lazily and reused, so showLoading and dismissLoading always work on the same
            // instance.
            loadingDialog = new LoadingDialog(false);
        }
        // The guards skip showing when detached or already visible; any failure to show is caught
        // and only printed. The message is set after show because the dialog has just been added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getChildFragmentManager(), "loading");
                loadingDialog.setMessage(getResources().getString(R.string.pub_identify_loading));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestStoragePermission() {
        // The rationale flag is read before the request. If it was false beforehand and the
        // permission then comes back denied forever, the system will no longer prompt, so the only
        // way left is the app settings screen.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        prepareConversion();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        if (!shouldShowRationale && permissionsDeniedForever.size() > 0) {
                            // Request code 3000 is matched in onActivityResult to re-check the
                            // permission after the user returns.
                            SettingsIntentHelper.getInstance().openSettingsFromFragment(OcrExportDialog.this, 3000);
                        }
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings resumes the export only if the permission is now granted;
        // otherwise the flow stops quietly.
        if (requestCode == 3000) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                prepareConversion();
            }
        }
    }

    private void prepareConversion() {
        showLoading();
        // The loading dialog is shown first, and each later terminal step is responsible for
        // dismissing it.
        if (needCompress) {
            File file = FileUtils.getFileByPath(filePath);
            uploadImage(file);
        } else {
            compressBitmap(bitmap);
        }
    }

    /**
     * 获取路径中文件名称
     */
    private String getFileNameFromPath(String path) {
        // Returns the part after the last '/', for example "a/b/c.jpg" gives "c.jpg"; a path with
        // no '/' or an empty path gives null, and a trailing '/' gives an empty string.
        if (!StringUtils.isEmpty(path)) {
            // 查找路径中最后一个'/'的位置
            int lastSlashIndex = path.lastIndexOf("/");
            // 使用substring方法截取最后一个'/'之后的字符串
            if (lastSlashIndex != -1) {
                return path.substring(lastSlashIndex + 1, path.length());
            }

        }
        return null;
    }

    /**
     * 压缩图片
     */
    private void compressBitmap(Bitmap bitmap) {
        // With no bitmap there is nothing to upload, so only the loading dialog is closed.
        if (bitmap == null) {
            dismissLoading();
            return;
        }

        // The bitmap is first written as pic.jpg in the cache directory, replacing the previous
        // file, and that file is the input for compression.
        File cacheFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, cacheFile, Bitmap.CompressFormat.JPEG);

        // 压缩结果保存到应用缓存目录
        String luBanCacheDir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        // The compressed output goes to a luban_cache subfolder of the cache directory, which is
        // created if it is missing.
        FileUtils.createOrExistsDir(luBanCacheDir);
        ImageLoader.loadImage(getContext(), cacheFile, luBanCacheDir, new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // Remembers the compressed file so that a repeat export uploads it directly
                    // without compressing again.
                    needCompress = true;
                    filePath = file.getAbsolutePath();
                    uploadImage(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }


    /**
     * 上传文件到转换API
     */
    private void uploadImage(File file) {
        // A missing file, such as a stale filePath, ends the flow and closes the loading dialog.
        if (!FileUtils.isFileExists(file)) {
            dismissLoading();
            return;
        }
        // The format id, not the list index, decides the request: id 1 (PDF) sends type img with
        // imageocr 1 to the first endpoint, while ids 2 and 3 send docx or txt to the second one.
        int formatId = formatList.get(selectedIndex).getId();
        String uploadUrl = null;
        String signUrl = null;
        HashMap<String, String> params = new HashMap<>();

        //pdf
        if (formatId == 1) {
            params.put("type", "img");
            //参数imageocr=1,对应文档转换文档比多条一个参数type=docx
            params.put("imageocr", "1");
            uploadUrl = "https://convert.example/v1/convert_post";
            signUrl = "/v1/convert_post";
        }
        //doc,txt转换
        if (formatId == 2 || formatId == 3) {
            if (formatId == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            uploadUrl = "https://doc.convert.example/v1/convert_post";
            signUrl = "/v1/convert_post";
        }

        // Reached only for a format id outside 1 to 3.
        if (StringUtils.isEmpty(uploadUrl)) {
            return;
        }

        // The signature is requested for this multipart content type, the endpoint path and POST,
        // and the returned sign is then passed along with the upload.
        String contentType = "multipart/form-data; BOUNDARY=" + AdManager2.getBoundary();
        // 第一步：获取签名
        final String finalUploadUrl = uploadUrl;
        // The variables are captured as effectively final, so the callback below can hand the same
        // format, URL, file and params on to the next step.
        DocConvertClient.getInstance().callSignedApi(
                contentType,
                "YOUR_APP_KEY",
                signUrl,
                "POST",
                new ApiCallback<SignedResult>() {
                    @Override
                    public Class<SignedResult> getClazz() {
                        return SignedResult.class;
                    }

                    @Override
                    public void onSuccess(SignedResult signResult) {
                        // An empty or missing sign stops the chain with a generic retry toast.
                        if (signResult != null && !StringUtils.isEmpty(signResult.getSign())) {
                            // 第二步：使用签名上传文件
                            fetchConvertToken(formatId, finalUploadUrl, file, params, signResult.getSign());
                        } else {
                            dismissLoading();
                            ToastUtils.showShort("转换失败请稍后重试");
                        }
                    }
                }
        );

    }


    /**
     * 文档转换获取token
     */
    private void fetchConvertToken(int formatId, String uploadUrl, File file, HashMap<String, String> params, String sign) {
        // The upload returns a token, not the converted file, and that token is what the result
        // query needs.
        DocConvertClient.getInstance().uploadFile(uploadUrl, file, params, sign, new ResultCallback<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean tokenBean) {
                // A success with no token is treated like an error: the loading dialog closes and
                // a toast is shown.
                if (tokenBean != null && !StringUtils.isEmpty(tokenBean.getToken())) {
                    pollConvertResult(tokenBean.getToken(), formatId);
                } else {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                ToastUtils.showShort("code:" + code + "," + "转换失败请稍后重试");
            }
        });
    }

    /**
     * 获取文件转换结果
     */
    private void pollConvertResult(String token, int formatId) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // Queries the conversion status by token, passing 1000L to the client; the result arrives
        // in onSuccess or onError.
        DocConvertClient.getInstance().query(token, 1000L, new ResultCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean ocrResult) {
                if (ocrResult != null) {
                    String data = "data--->" + ocrResult.toString();
                    //修改loading展示文字为保存文件
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        // The loading text switches to the saving message once the result is in,
                        // since only the download is left.
                        loadingDialog.setMessage(getResources().getString(R.string.pub_identify_saving_file));
                    }
                    String fileUrl = "";
                    // A PDF result carries its link in the pdf URL field, while the Word and text
                    // results use the general file URL.
                    if (formatId == 1) {
                        fileUrl = ocrResult.getPdfurl();
                    } else {
                        fileUrl = ocrResult.getFileUrl();
                    }
                    //下载文件
                    downloadConvertedFile(fileUrl, formatId);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                // Error -2 shows the server's message only when one is present, so an empty
                // message closes the loading dialog without a toast; other codes get a toast that
                // includes the code.
                if (errorCode == -2) {
                    if (!StringUtils.isEmpty(errorMsg)) {
                        ToastUtils.showShort("转换失败:" + errorMsg);
                    }
                } else {
                    ToastUtils.showShort("code:" + errorCode + "," + "转换失败请稍后重试");
                }
            }
        });
    }


    /**
     * 下载转换后的文件
     */
    private void downloadConvertedFile(String fileUrl, int formatId) {
        // Stops early if the fragment was detached while the earlier calls ran, because the steps
        // below need a Context and resources.
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (StringUtils.isEmpty(fileUrl)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }
        // 确定保存路径
        String OCR_DIR = null;
        // Below Android Q, files are saved to a folder named after the package inside the public
        // Downloads directory, created when missing; on Q and later the directory stays null and
        // the loader receives null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            OCR_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(OCR_DIR)) {
                FileUtils.createOrExistsDir(OCR_DIR);
            }
        }
        String suffix = null;
        // Maps format id to file extension: 1 gives .pdf, 2 gives .doc and 3 gives .txt, and any
        // other id is rejected just below.
        switch (formatId) {
            case 1:
                suffix = ".pdf";
                break;
            case 2:
                suffix = ".doc";
                break;
            case 3:
                suffix = ".txt";
                break;
        }
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }
        // The file name is the current time in yyyy_MM_dd_HH_mm_ss form plus the suffix, so
        // exports made at least a second apart do not share a name.
        final String OCR_FILE_NAME = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + suffix;

        HttpRequests.get(fileUrl, new StreamLoader.DownloadLoader(getContext(), OCR_DIR, OCR_FILE_NAME) {
            @Override
            public void onProgress(float progress, long currentLength) {
                super.onProgress(progress, currentLength);
            }

            @Override
            public void onResult(String result) {
                dismissLoading();
                // The loader reports the saved path in result; an empty value is treated as a
                // failed download.
                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + errorCode + "," + "errorMessage:" + errorMessage);
            }
        });
    }

    private void showExportSuccess(String path) {
        if (exportSuccessDialog == null) {
            exportSuccessDialog = new OcrExportSuccessDialog();
        }
        // Opens the success dialog with the saved path only while this fragment is attached and
        // the reused instance is not already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !exportSuccessDialog.isAdded()) {
            exportSuccessDialog.showWithPath(getChildFragmentManager(), "exportSuccess", path);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Anchors the window to the bottom at full width with a wrapped height, and makes
                // its background transparent so that only the layout's own background is drawn.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be found before the click handlers and the list are set up, because both
        // use the fields that initViews assigns.
        initViews();
        initClickEvents();
        initFormatList();
    }

    /**
     * 显示弹窗，并传入图片
     */
    public void showWithImage(FragmentManager manager, String tag, Bitmap bitmap, boolean needCompress, String path) {
        this.bitmap = bitmap;
        this.needCompress = needCompress;
        this.filePath = path;
        // Resets the selection to PDF for every new show, to match the item that initFormatList
        // marks selected when the view is rebuilt.
        selectedIndex = 0;
        super.show(manager, tag);
    }
}
