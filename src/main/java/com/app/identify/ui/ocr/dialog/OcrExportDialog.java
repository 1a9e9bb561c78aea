/*
 * Exports a document produced from an OCR image as PDF, Word or TXT, shown as a bottom dialog
 * where the user picks a format and taps export. Export may first check membership through
 * VipManager and, if locked, offers a tip dialog that can unlock by watching a video. It then
 * ensures storage permission on versions below Q. An image is uploaded, or a bitmap is first
 * compressed to a file. The upload goes through three chained server calls (sign, upload for a
 * token, progress query), and the result URL is downloaded. A shared loading dialog stays up
 * across these asynchronous steps until a success dialog or an error toast ends the flow.
 */
package com.app.identify.ui.ocr.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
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
import app.ui.dialog.BaseDialog;
import com.app.identify.data.bean.ConvertProgressResult;
import app.convert.bean.ConvertTokenResult;
import app.convert.bean.FormatBean;
import app.convert.bean.SignResultBean;
import com.app.identify.ui.ocr.adapter.ExportFormatAdapter;
import com.obnevia.app.module.app.dialog.VipTipDialog;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import app.api.ConvertApi;
import app.identify.IdentifyManager;
import app.api.PermissionHelper;
import app.api.VipManager;
import app.sdk.RequestService;
import app.sdk.ServiceLocator;
import app.http.HttpClient2;
import app.http.HttpHelper;
import app.http.StreamLoader;
import app.ads.AdBuilder;
import app.callback2.AdCallbacks;
import app.flash.ImageCompressor;

import callback.ResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportDialog extends BaseDialog
{
    private static final String TAG = OcrExportDialog.class.getSimpleName();
    /**
     * Source of the export: when true, filePath names an existing image file that is uploaded
     * directly; when false, bitmap is compressed to a file first. showWithBitmap fills all three
     * before the dialog is shown.
     */
    private boolean imageMode;
    private String filePath;
    private Bitmap bitmap;
    private TextView timeText;
    private RecyclerView recyclerView;
    private TextView exportButton;
    private ImageView closeButton;
    private ExportFormatAdapter adapter;
    /**
     * One instance is reused across exports. Every terminal branch of the upload chain calls
     * dismissLoading on it.
     */
    private LoadingDialogFragment loadingDialog;
    private OcrExportSuccessDialog exportSuccessDialog;
    private VipTipDialog ocrDialog;

    // 1: PDF, 2: Word, 3: TXT
    private int[] formatTypes = {1, 2, 3};
    /**
     * Parallel to formatTypes: index i of each array describes the same format. All three arrays
     * must keep the same length and order.
     */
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
     * Rebuilt in initFormatList on every view creation. selectedIndex is an index into this list,
     * not a format id.
     */
    private List<FormatBean> formatList;
    /**
     * Starts at 0, which matches format id 1 (PDF) being pre-selected in initFormatList.
     */
    private int selectedIndex = 0;

    /**
     * Moves the single selection. For example, with selectedIndex 0 and a click on position 2,
     * item 0 is cleared, item 2 is set, and both rows are rebound with a payload so the adapter
     * can do a partial update.
     */
    private ExportFormatAdapter.OnFormatClickListener itemClickListener = new ExportFormatAdapter.OnFormatClickListener()
    {
        @Override
        public void onItemClick(FormatBean format, int position)
        {
            try
            {
                // The old item must be cleared before selectedIndex changes, or its selected flag
                // would never be reset. Index errors are swallowed by the catch below.
                formatList.get(selectedIndex).setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                formatList.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code passed when requestStoragePermission sends the user to the app
        // settings. On return, the permission is re-checked and export resumes only if it is now
        // granted.
        if (requestCode == 3000)
        {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                exportImage();
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            if (window != null)
            {
                // Pins the dialog to the bottom at full width. The window background is made
                // transparent so only the layout's own background shows.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run first, because the other two steps use the views it looks up.
        findViews();
        bindClickListeners();
        initFormatList();
    }

    /**
     * Entry point for showing the dialog. It stores the export source and resets the selection to
     * the first format so a reused instance starts from PDF.
     */
    public void showWithBitmap(FragmentManager manager, String tag, Bitmap bitmap, boolean imageMode, String filePath)
    {
        this.bitmap = bitmap;
        this.imageMode = imageMode;
        this.filePath = filePath;
        selectedIndex = 0;
        super.show(manager, tag);
    }

    private void findViews()
    {
        timeText = rootView.findViewById(R.id.tv_time);
        recyclerView = rootView.findViewById(R.id.rv_content);
        exportButton = rootView.findViewById(R.id.tv_export);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void bindClickListeners()
    {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(exportButton, this::onExportClicked);
    }

    private void initFormatList()
    {
        // The header text is the identify label followed by today's date as year-month-day.
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeText.setText(getResources().getString(R.string.pub_identify_word_identify) + nowString);
        // The list is cleared before refilling so a re-created view does not show duplicate
        // entries.
        if (formatList == null)
        {
            formatList = new ArrayList<>();
        }
        formatList.clear();
        for (int i = 0; i < formatTypes.length; i++)
        {
            FormatBean formatBean = new FormatBean();
            formatBean.setId(formatTypes[i]);
            // Only the PDF entry starts selected, keeping it consistent with selectedIndex 0.
            if (formatTypes[i] == 1)
            {
                formatBean.setSelect(true);
            }
            formatBean.setFormatName(getString(formatNameResIds[i]));
            formatBean.setIconResId(formatIconResIds[i]);
            formatList.add(formatBean);
        }
        // Formats are laid out horizontally, with a 40dp spacing decoration between items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        adapter = new ExportFormatAdapter(itemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formatList);
    }

    private void showAd()
    {

        // Shows an interstitial-style ad for the given placement when the tip dialog is closed.
        // This happens only if a social service is registered, and the ad result is ignored.
        if (ServiceLocator.getSocialService() != null)
        {
            AdBuilder adBuilder = new AdBuilder(getActivity(), "wordcancel_interaction");
            ServiceLocator.getSocialService().showAd(adBuilder, new AdCallbacks.ResponseCallback () {
                @Override
                public void onDeprecatedResponse(boolean result)
                {

                }
            });
        }
    }

    /**
     * Logs the chosen format for statistics, then gates the export. When the SDK info service is
     * enabled, membership is refreshed and handleUnlockResult decides what follows; otherwise
     * export proceeds directly.
     */
    private void onExportClicked()
    {
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size())
        {
            FormatBean formatBean = formatList.get(selectedIndex);
            if (formatBean != null && !StringUtils.isEmpty(formatBean.getFormatName()))
            {
                QfqStatistics.create("export_function")
                        .params("filetype",formatBean.getFormatName())
                        .params("operate","export")
                        .send();
            }
        }
        if (ServiceLocator.getSdkInfoService().isEnabled())
        {
            VipManager.getInstance().refreshVip(this::handleUnlockResult);
        }
        else
        {
            checkPermissionAndExport();
        }
    }

    /**
     * Unlocked users go straight to export. Others get the tip dialog, which offers membership or
     * a video unlock.
     */
    private void handleUnlockResult(boolean unlocked)
    {
        if (unlocked)
        {
            checkPermissionAndExport();
        }
        else
        {
            showOcrDialog();
        }
    }

    private void checkPermissionAndExport()
    {
        // On Q and later, the download location does not need WRITE_EXTERNAL_STORAGE, so export
        // starts without a permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            exportImage();
        }
        else
        {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                exportImage();
            }
            else
            {
                requestStoragePermission();
            }
        }
    }

    private void requestStoragePermission()
    {
        // Read before the request, so it reflects the state before this prompt. Settings are
        // opened only when this was false and the result reports a permanent denial; the user
        // returns through onActivityResult with code 3000.
        boolean flag = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback()
                {
                    @Override
                    public void onGranted(@NonNull List<String> granted)
                    {
                        exportImage();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied)
                    {
                        if (!flag)
                        {
                            if (deniedForever.size() > 0)
                            {
                                PermissionHelper.getInstance().openSettings(OcrExportDialog.this, 3000);
                            }
                        }
                    }
                })
                .request();
    }

    private void exportImage()
    {
        // The loading dialog is shown here once and stays up through compression, signing, upload,
        // query and download.
        showLoading();
        if (imageMode)
        {
            // Image mode uploads the stored file path directly. A missing file makes uploadFile
            // dismiss the loading dialog and return.
            uploadFile(FileUtils.getFileByPath(filePath));
        }
        else
        {
            // Bitmap mode compresses first. Its success callback switches to image mode and
            // continues with uploadFile.
            compressAndSave(bitmap);
        }
    }

    private void showLoading()
    {
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialogFragment(false);
        }
        // Showing on a detached fragment, on a destroyed child manager, or adding the same
        // fragment twice would throw. These checks skip the show in those states.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded())
        {
            try
            {
                loadingDialog.show(getChildFragmentManager(), "loading");
                // The text is set after show. The query step later changes it to a saving message.
                loadingDialog.setContent(getResources().getString(R.string.pub_identify_loading));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void showOcrDialog()
    {
        if (ocrDialog == null)
        {
            ocrDialog = new VipTipDialog();
        }
        // The listener is set on every call, so the cached dialog always calls back into this
        // instance.
        ocrDialog.setListener(new VipTipDialog.VipTipListener()
        {
            @Override
            public void onWatchVideo()
            {
                unlockByWatchingVideo();
            }

            @Override
            public void onConfirm(boolean vip)
            {
                // Only a confirmed membership continues to export. A false value leaves the flow
                // idle.
                if (vip)
                {
                    checkPermissionAndExport();
                }
            }

            @Override
            public void close()
            {
                showAd();
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !ocrDialog.isAdded())
        {
            ocrDialog.show(getChildFragmentManager(), 2);
        }
    }

    private void showExportSuccessDialog(String path)
    {
        if (exportSuccessDialog == null)
        {
            exportSuccessDialog = new OcrExportSuccessDialog();
        }
        // Same guards as showLoading, so a late download result cannot show the dialog on a
        // detached fragment.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !exportSuccessDialog.isAdded())
        {
            exportSuccessDialog.showDialog(getChildFragmentManager(), "exportSuccess", path);
        }
    }

    private void unlockByWatchingVideo()
    {
        showLoading();
        // Loading stays up while the video flow starts. On show, it is dismissed with a hint
        // toast; when the flow responds, export proceeds through checkPermissionAndExport.
        IdentifyManager.getInstance().showFunctionDialog(99, getActivity(), new AdCallbacks.VideoCallback()
        {
            @Override
            public void onVideoShow(String msg)
            {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean result, String msg)
            {
                dismissLoading();
                checkPermissionAndExport();
            }
        });
    }

    /**
     * Returns the text after the last slash. For example, "/a/b/c.pdf" gives "c.pdf", a path
     * ending in "/" gives an empty string, and a null, empty or slash-free path gives null.
     */
    private String getFileName(String path)
    {
        if (!StringUtils.isEmpty(path))
        {
            int i = path.lastIndexOf("/");
            if (i != -1)
            {
                return path.substring(i + 1, path.length());
            }
        }
        return null;
    }

    private void uploadFile(File file)
    {
        // A missing file ends the flow silently, apart from closing the loading dialog.
        if (!FileUtils.isFileExists(file))
        {
            dismissLoading();
            return;
        }
        // Format id selects the endpoint and headers. Id 1 is sent as an image OCR request, ids 2
        // and 3 go to another host with type docx or txt, and both use the same signing path.
        int formatId = formatList.get(selectedIndex).getId();
        String url = null;
        String signUrl = null;
        HashMap<String, String> headers = new HashMap<>();
        if (formatId == 1)
        {
            headers.put("type", "img");
            headers.put("imageocr", "1");
            url = "https://api.example/v1/convert_post";
            signUrl = "/v1/convert_post";
        }
        if (formatId == 2 || formatId == 3)
        {
            if (formatId == 2)
            {
                headers.put("type", "docx");
            }
            else
            {
                headers.put("type", "txt");
            }
            signUrl = "/v1/convert_post";
            url = "https://img2doc.api.example/v1/convert_post";
        }
        // Reached only for an id outside 1 to 3. It returns without dismissing the loading dialog.
        if (StringUtils.isEmpty(url))
        {
            return;
        }
        String contentType = "multipart/form-data; BOUNDARY=" + HttpClient2.getBoundary();
        String uuid = "YOUR_APP_ID";
        // Copied to an effectively final local so the anonymous callback can capture it.
        String finalUrl = url;
        // Step one of three: obtains a signature for the POST to signUrl. A missing or empty sign
        // ends the flow with a failure toast.
        ConvertApi.getInstance().sendSignedRequest(contentType, uuid, signUrl, "POST",
                new RequestService.RequestCallback<SignResultBean>()
                {
                    @Override
                    public void onSuccess(SignResultBean data)
                    {
                        if (data != null && !StringUtils.isEmpty(data.getSign()))
                        {
                            requestConvertToken(formatId, finalUrl, file, headers, data.getSign());
                        }
                        else
                        {
                            dismissLoading();
                            ToastUtils.showShort("转换失败请稍后重试");
                        }
                    }

                    @Override
                    public Class<SignResultBean> getClazz()
                    {
                        return SignResultBean.class;
                    }
                });
    }

    private void requestConvertToken(int formatId, String finalUrl, File file, HashMap<String, String> headers, String sign)
    {
        // Step two: uploads the file with the signature and headers. An empty token or an error
        // code ends the flow with a toast.
        ConvertApi.getInstance().uploadFile(finalUrl, file, headers, sign, new ResultCallback<ConvertTokenResult.TokenBean>()
        {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean data)
            {
                if (data != null && !StringUtils.isEmpty(data.getToken()))
                {
                    // Step three needs the token. queryConvert returns early on an empty one, but
                    // this branch has already checked it.
                    queryConvert(data.getToken(), formatId);
                }
                else
                {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String errMsg)
            {
                dismissLoading();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    private void queryConvert(String token, int formatId)
    {
        if (StringUtils.isEmpty(token))
        {
            return;
        }
        // Polls conversion progress for the token. On success the returned bean carries the
        // download URL.
        ConvertApi.getInstance().query(token, 1000, new ResultCallback<ConvertProgressResult.ConvertProgressBean>()
        {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean data)
            {
                if (data != null)
                {
                    if (loadingDialog != null && loadingDialog.isAdded())
                    {
                        // Switches the loading text to the saving message if the dialog is still
                        // attached.
                        loadingDialog.setContent(getResources().getString(R.string.pub_identify_saving_file));
                    }
                    String downloadUrl = "";
                    // PDF results come from the PDF URL field; Word and TXT use the generic file
                    // URL.
                    if (formatId == 1)
                    {
                        downloadUrl = data.getPdfurl();
                    }
                    else
                    {
                        downloadUrl = data.getFileUrl();
                    }
                    downloadFile(downloadUrl, formatId);
                }
            }

            @Override
            public void onError(int code, String errMsg)
            {
                dismissLoading();
                // Code -2 shows the server message only when it is non-empty. Any other code shows
                // a generic failure with the code.
                if (code == -2)
                {
                    if (!StringUtils.isEmpty(errMsg))
                    {
                        ToastUtils.showShort("转换失败:" + errMsg);
                    }
                }
                else
                {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    private void dismissLoading()
    {
        if (loadingDialog != null && loadingDialog.isAdded())
        {
            loadingDialog.dismiss();
        }
    }

    private void downloadFile(String url, int formatId)
    {
        // The callback may arrive after the dialog is gone. getResources and getContext need an
        // attached fragment, so it stops early here.
        if (!isAdded() || getContext() == null)
        {
            return;
        }
        if (StringUtils.isEmpty(url))
        {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }
        String savePath = null;
        // Below Q, files go to a per-package folder under the public Downloads directory, created
        // if absent. On Q and later savePath stays null, and the location is left to
        // DownloadLoader2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(savePath))
            {
                FileUtils.createOrExistsDir(savePath);
            }
        }

        String suffix = null;
        // Maps format id to a file extension. An unknown id leaves suffix null and ends with a
        // toast below.
        switch (formatId)
        {
            case 2:
                suffix = ".doc";
                break;
            case 1:
                suffix = ".pdf";
                break;
            case 3:
                suffix = ".txt";
                break;
        }
        if (StringUtils.isEmpty(suffix))
        {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }
        // The name is a timestamp using underscores between all fields, so it holds no spaces or
        // colons. Exports made in different seconds get different names.
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss"));
        String fileName = nowString + suffix;
        HttpHelper.download(url, new StreamLoader.DownloadLoader2(getContext(), savePath, fileName)
        {
            @Override
            public void onResult(String savePath)
            {
                // onResult delivers the final saved path. An empty path counts as failure even
                // though no error callback fired.
                dismissLoading();
                if (StringUtils.isEmpty(savePath))
                {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                }
                else
                {
                    showExportSuccessDialog(savePath);
                }
            }

            @Override
            public void onProgress(float progress, long total)
            {
                super.onProgress(progress, total);
            }

            @Override
            public void onError(int code, String errorMessage)
            {
                dismissLoading();
                // The toast shows the raw error code and message from the download.
                ToastUtils.showShort("code:" + code + ",errorMessage:" + errorMessage);
            }
        });
    }

    private void compressAndSave(Bitmap bitmap)
    {
        // A null bitmap ends the flow, closing only the loading dialog.
        if (bitmap == null)
        {
            dismissLoading();
            return;
        }
        // A fixed cache file name, so each export overwrites the previous temporary JPEG.
        File file = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        // Compressed output goes to its own cache subfolder, created if absent, separate from the
        // source file.
        String path = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(path);
        ImageCompressor.compressImage(getContext(), file, path, new ImageCompressor.ImageCompressCallback()
        {
            @Override
            public void onSuccess(File resultFile)
            {
                if (resultFile != null)
                {
                    // Switching to image mode and storing the compressed path means a repeated
                    // export from this dialog uploads the compressed file without compressing
                    // again.
                    imageMode = true;
                    filePath = resultFile.getAbsolutePath();
                    uploadFile(resultFile);
                }
            }

            @Override
            public void error(Throwable e)
            {
                // Compression failure ends the flow with a toast and closes the loading dialog.
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void closeDialog()
    {
        dismiss();
    }
}
