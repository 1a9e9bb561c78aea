/*
 * Front-camera screen that turns a captured or album photo into an age-changed or cartoon-style
 * image through a signed cloud request, then opens a result page. initViews reads the mode from
 * the intent (9 for age, 10 for cartoon) and finishes at once for any other value; it then binds
 * views and listeners, and init builds the two option lists. A photo from the camera callback or
 * from the picker result goes to processFile. processFile compresses it into the cache folder
 * "transform" and hands it to requestAgeFromFile or requestCartoonFromFile, which build a JSON
 * body off the main thread and send it as ChangeAgePic or FaceCartoonPic. The returned request
 * headers go to executeRequest, and a non-empty result URL opens ImageResultActivity.
 * identifyType, the two selections, selectedFile and the requesting flag are shared by click
 * handlers, list callbacks and background tasks.
 */
package app.identify.feature.ui.transform.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.feature.net.ErrorResponse;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.core.model.bean.TransformFaceSelection;
import app.core.model.bean.FaceSelectItem;
import app.request.PersonInfo;
import app.identify.feature.model.bean.TransformResult;
import app.request.RequestHeaders;
import app.identify.feature.ui.transform.dialog.TipDialog;
import app.identify.feature.ui.transform.dialog.WaitDialog;
import app.main.identify.ui.feature.adapter.TransformCameraAdapter;
import com.obnevia.app.module.app.dialog.VipTipDialog;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;
import app.identify.feature.ui.view.layoutmanager.CenterLayoutManager;

import app.sdk.ServiceLocator;
import app.sdk.RequestService;

import event.IdentifyRefreshEvent;

import app.flash.ImageCompressor;

import app.camera.CameraControl;

import app.api.SignedApiClient;
import app.api.IdentifyManager;
import app.api.ImagePicker;
import app.api.VipManager;

import callback.OnItemClickListener;
import callback.ResultCallback2;
import callback.DismissListener;

import app.callback2.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraActivity extends BaseActivity{
    private static final String TAG = TransformCameraActivity.class.getSimpleName();
    private CameraPreviewView cameraView;
    private RecyclerView contentRecycler;
    private ImageView switchCameraView;
    private ImageView takePicView;
    private ImageView albumView;
    private ImageView backView;
    /**
     * 9:年龄 10:漫画
     */
    private int identifyType;
    private RadioGroup modeGroup;
    private WaitDialog waitDialog;
    /**
     * Compressed image that was last handed to a request; startResultPage passes its path to the
     * result page, or null if nothing has been compressed yet.
     */
    private File selectedFile;
    private CenterLayoutManager layoutManager;
    private TransformCameraAdapter adapter;
    /**
     * Option list and current index for cartoon mode, built in init; refreshAdapter binds it to
     * the adapter only while identifyType is 10.
     */
    private TransformFaceSelection cartoonSelection;
    /**
     * Option list and current index for age mode; each item's id holds the age itself, which
     * requestAgeFromFile reads as the target age.
     */
    private TransformFaceSelection ageSelection;

    /**
     * Created once on first use; its dismiss listener opens the wait dialog, so closing the tip
     * leads straight into the sample flow.
     */
    private TipDialog tipDialog;

    /**
     * 漫画选项的id
     */
    private int[] sampleIds = new int[]{
            1,4,3,2,5
    };

    /**
     * 漫画展示图标
     */
    private int[] sampleResIds = {
            R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_4,
            R.drawable.pub_identify_4_sample_3,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_5
    };

    /**
     * 可选的年龄
     */
    private int[] ageValues = new int[]{
            10,20,30,40,50,60
    };

    /**
     * Empties the transform cache folder first, so a pic.jpeg or compressed output left from an
     * earlier visit is removed before new files are written there.
     */
    private void init() {
        clearCache();
        // Horizontal layout, kept in a field so the select listener and refreshAdapter can
        // smooth-scroll the chosen card to the centre.
        contentRecycler.setLayoutManager(layoutManager = new CenterLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // Adds 6dp of spacing between the horizontal cards.
        contentRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(6),RecyclerView.HORIZONTAL,false));
        adapter = new TransformCameraAdapter(this);
        // The tapped position indexes whichever selection matches identifyType at tap time;
        // isValidPosition checks it against that same list.
        adapter.setSelectListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Cartoon mode moves the selected flag from the old index to the tapped one and
                // refreshes both rows with a payload instead of a full rebind. It then opens the
                // wait dialog with the picked style id. For example, tapping position 2 passes id
                // 3, because sampleIds is {1,4,3,2,5}. Tapping the card that is already selected
                // still runs these steps and shows the dialog again.
                if(identifyType == 10){
                    if(cartoonSelection != null && cartoonSelection.getTransformFaceSelectItemBeanList() != null){
                        int currentPos = cartoonSelection.getCurrentPosition();
                        if(isValidPosition(currentPos) && isValidPosition(position)){
                            cartoonSelection.getTransformFaceSelectItemBeanList()
                                    .get(currentPos).setSelect(false);
                            adapter.notifyItemChanged(currentPos,"更新状态");
                            FaceSelectItem changeAgeBean = cartoonSelection.getTransformFaceSelectItemBeanList()
                                    .get(position);
                            changeAgeBean.setSelect(true);
                            adapter.notifyItemChanged(position,"更新状态");
                            cartoonSelection.setCurrentPosition(position);
                            showWaitDialog(true,changeAgeBean.getId());
                        }
                    }
                }else{
                    // Age mode only moves the selection and shows no dialog; the chosen age is
                    // read later, when a photo is sent.
                    if(identifyType == 9
                            && ageSelection != null
                            && ageSelection.getTransformFaceSelectItemBeanList() != null){
                        int currentPos = ageSelection.getCurrentPosition();
                        if(isValidPosition(currentPos) && isValidPosition(position)){
                            ageSelection.getTransformFaceSelectItemBeanList()
                                    .get(currentPos).setSelect(false);
                            adapter.notifyItemChanged(currentPos,"更新状态");
                            ageSelection.getTransformFaceSelectItemBeanList()
                                    .get(position).setSelect(true);
                            adapter.notifyItemChanged(position,"更新状态");
                            ageSelection.setCurrentPosition(position);
                        }
                    }
                }
                //平移到指定
                if(layoutManager != null && contentRecycler != null){
                    // Scrolls to the tapped card whether or not a branch above changed the
                    // selection.
                    layoutManager.smoothScrollToPosition(contentRecycler, new RecyclerView.State(),position);
                }
            }
        });

        // Attaching the adapter here leaves it empty until refreshAdapter supplies items below.
        contentRecycler.setAdapter(adapter);
        //前置摄像头
        cameraView.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Checking a radio button fires the listener set in bindListeners when the checked state
        // changes, which runs refreshAdapter and showSampleGuideIfNeeded. At this point the
        // selections are still null, so no items are bound yet, but the one-time guide may already
        // be shown.
        if(identifyType == 9){
            //加载年龄场景
            modeGroup.check(R.id.rb_age);
        }else if(identifyType == 10){
            //加载漫画场景
            modeGroup.check(R.id.rb_cartoon);
        }
        //获取最新的照片
        loadLatestPhotoIfPermitted();

        //当前选择
        cartoonSelection = new TransformFaceSelection();
        // Index 0 starts as current, matching the item given setSelect(true) in the loop.
        cartoonSelection.setCurrentPosition(0);
        List<FaceSelectItem> beanList = new ArrayList<>();
        // sampleIds and sampleResIds are parallel arrays of five entries; index i pairs a style id
        // with its cover image.
        for(int i = 0; i < sampleIds.length; i++){
            FaceSelectItem changeAgeBean = new FaceSelectItem();
            changeAgeBean.setCoverResId(sampleResIds[i]);
            changeAgeBean.setId(sampleIds[i]);
            if(i == 0){
                changeAgeBean.setSelect(true);
            }
            beanList.add(changeAgeBean);
        }
        cartoonSelection.setTransformFaceSelectItemBeanList(beanList);

        ageSelection = new TransformFaceSelection();
        ageSelection.setCurrentPosition(0);
        List<FaceSelectItem> ageBeanList = new ArrayList<>();
        // ageValues and ageCoverResIds are parallel arrays of six entries. ageCoverResIds is
        // declared further down, but field initialisers run at construction, before init.
        for(int i = 0;i < ageValues.length;i++){
            FaceSelectItem changeAgeBean = new FaceSelectItem();
            changeAgeBean.setCoverResId(ageCoverResIds[i]);
            // Storing the age as the id lets requestAgeFromFile send it directly; for example,
            // position 2 yields 30.
            changeAgeBean.setId(ageValues[i]);
            // Fills the age number into the string resource, giving each card its label.
            String msg = String.format(getString(R.string.pub_identify_which_years_old_of_you),ageValues[i]);
            changeAgeBean.setDesc(msg);
            if(i == 0){
                changeAgeBean.setSelect(true);
            }
            ageBeanList.add(changeAgeBean);
        }
        ageSelection.setTransformFaceSelectItemBeanList(ageBeanList);
        // Binds whichever list the current mode needs, now that both lists exist.
        refreshAdapter();
    }

    /**
     * A null file returns here before any dialog is shown, so a failed URI conversion on the
     * picker path does nothing visible.
     */
    private void processFile(File file) {
        if(file == null){
            return;
        }
        String cacheDir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(cacheDir);
        // The wait dialog is shown without an ad and with type -1 before compression starts, so
        // the user sees progress during the whole async chain.
        resetWaitDialog();
        // The success callback reads identifyType at completion time, so switching mode while
        // compressing changes which request is sent.
        ImageCompressor.compressImage(this, file, cacheDir, new ImageCompressor.ImageCompressCallback() {
            @Override
            public void onSuccess(File file) {
                if(file != null){
                    // Saves the compressed file, not the original, for the result page.
                    selectedFile = file;
                    if(identifyType == 9){
                        requestAgeFromFile(file);
                    }else if(identifyType == 10){
                        requestCartoonFromFile(file);
                    }
                }else {
                    // A null output from the compressor ends the flow and hides the wait dialog.
                    dismissWaitDialog();
                }

            }

            @Override
            public void error(Throwable error) {
                // Shows a short toast saying the image compression failed, then closes the wait
                // dialog.
                ToastUtils.showShort("图片压缩失败");
                dismissWaitDialog();
            }
        }, null);
    }

    /**
     * Built lazily and kept for reuse. When the guide reports success, it opens the picker and
     * also reloads the latest-photo thumbnail, which needs the same permission.
     */
    private PermissionGuideDialog permissionGuideDialog;
    private void showPermissionGuide() {
        if (permissionGuideDialog == null) {
            permissionGuideDialog = new PermissionGuideDialog();
            permissionGuideDialog.setCallback(result -> {
                if (result) {
                    ImagePicker.getInstance().pickImage(this);
                    loadLatestPhoto();
                }
            });
        }
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added, which avoids a duplicate add or a commit after teardown.
        if(!getSupportFragmentManager().isDestroyed() && !permissionGuideDialog.isAdded()) {
            permissionGuideDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Builds the ChangeAgePic body off the main thread. It reads the file and Base64-encodes it
     * with DEFAULT flags, which insert line breaks. The age defaults to 20 when the current index
     * fails isValidPosition. The result looks like
     * {"Image":"<base64>","AgeInfos":[{"Age":30}],"RspImgType":"url"} when position 2 is selected.
     */
    private void requestAgeFromFile(File file) {
        if(file != null && ageSelection != null){
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    byte[] encodeByte = Base64.encode(bytes, Base64.DEFAULT);
                    String imageData = new String(encodeByte);
                    long age = 20;
                    // isValidPosition checks against the list of the mode current when this runs
                    // on the IO thread, not when the photo was taken.
                    if(isValidPosition(ageSelection.getCurrentPosition())){
                        age = ageSelection.getTransformFaceSelectItemBeanList().get(ageSelection.getCurrentPosition()).getId();
                    }
                    PersonInfo personInfo = new PersonInfo();
                    personInfo.setAge(age);
                    JSONObject json = new JSONObject();
                    try {
                        //上传图片
                        json.put("Image", imageData);
                        //修龄后的年龄
                        PersonInfo[] personInfos = {personInfo};
                        JSONArray AgeInfosArray = new JSONArray();
                        for (int i = 0; i < personInfos.length; i++) {
                            JSONObject AgeInfosItem = new JSONObject();
                            AgeInfosItem.put("Age", personInfos[i].getAge());
                            AgeInfosArray.put(AgeInfosItem);
                        }
                        json.put("AgeInfos", AgeInfosArray);
                        json.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return json.toString();
                }

                @Override
                public void onSuccess(String result) {
                    // The value passed on is the whole JSON body, despite the parameter name it
                    // gets in requestChangeAge.
                    requestChangeAge(result);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A read or encode failure closes the wait dialog; no message is shown beyond
                    // the default failure handling.
                    dismissWaitDialog();
                }
            });
        }
    }

    /**
     * 启动方法
     * @param context
     */
    public static void start(Context context,int identifyType){
        // initViews reads "IDENTIFY_TYPE", and any value other than 9 or 10 closes the screen
        // immediately.
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE",identifyType);
        context.startActivity(intent);
    }

    /**
     * 刷新适配器卡片数据
     */
    private void refreshAdapter(){
        // Starts at 0 so that, when the matching selection is still null, the scroll goes to the
        // first card. Otherwise the list is swapped and the remembered index is centred; for
        // example, age index 3 (40) is scrolled back to the centre when returning to age mode.
        int currentPos = 0;
        if(identifyType == 9){
            if(ageSelection != null){
                adapter.setItems(ageSelection.getTransformFaceSelectItemBeanList());
                currentPos = ageSelection.getCurrentPosition();
            }
        }else if(identifyType == 10){
            if(cartoonSelection != null){
                adapter.setItems(cartoonSelection.getTransformFaceSelectItemBeanList());
                currentPos = cartoonSelection.getCurrentPosition();
            }
        }
        if(layoutManager != null && contentRecycler != null){
            layoutManager.smoothScrollToPosition(contentRecycler, new RecyclerView.State(),currentPos);
        }
    }

    private void onCapture(){
        // Both the shutter button and a tap on the preview come here, so they share the throttle
        // key "take_pic" with the value 800.
        QfqFunctionUtil.throttle("take_pic", () -> takePictureIfAllowed(), 800);
    }

    /**
     * 是否有存储权限
     * Android 13 及以上 使用 Manifest.permission.READ_MEDIA_IMAGES
     * @return true 或者false
     */
    private boolean hasStoragePermission(){
        // From Android 13 (API 33) on, reading images needs READ_MEDIA_IMAGES; older versions use
        // the STORAGE permission group from the utility constants.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                :PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        // An empty or missing permission list is treated as not granted, so the caller shows the
        // guide instead of the picker.
        if(permissions == null || permissions.length == 0){
            return false;
        }
        return  PermissionUtils.isGranted(permissions);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // Every capture is saved to the same pic.jpeg, overwriting the previous one. If the bitmap
        // is null or saving fails, nothing further happens and no dialog appears.
        cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int width) {
                String cacheDir = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(cacheDir);
                File picFile = new File(cacheDir, "pic.jpeg");
                if (bitmap != null) {
                    if (ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG)) {
                        processFile(picFile);
                    }
                }
            }
        });

        // Each view click is routed through QfqFunctionUtil.setClickEvent to a small handler
        // method below.
        QfqFunctionUtil.setClickEvent(backView,()->onBackClick());

        QfqFunctionUtil.setClickEvent(switchCameraView,() -> onSwitchCameraClick());

        QfqFunctionUtil.setClickEvent(albumView,() -> onAlbumClick());

        QfqFunctionUtil.setClickEvent(takePicView , () -> onTakePicClick());

        QfqFunctionUtil.setClickEvent(cameraView,() -> onCameraClick());

        // Switching mode updates identifyType before refreshing, because refreshAdapter and
        // showSampleGuideIfNeeded both branch on it.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                refreshAdapter();
                showSampleGuideIfNeeded();
            }
        });
    }

    /**
     * 腾讯云请求
     * @param imageData
     */
    private void requestChangeAge(String imageData) {
        // The current time string serves as the request id.
        String requestId = TimeUtils.getNowString();
        // Sends a signed request to the Tencent Cloud face-transformation endpoint in region
        // ap-guangzhou with the action ChangeAgePic. The callback names RequestHeaders as the type
        // the reply is parsed into.
        SignedApiClient.getInstance().sendSignedRequest(
                "ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                requestId,
                imageData,
                new RequestService.RequestCallback<RequestHeaders>() {
                    @Override
                    public Class<RequestHeaders> getClazz() {
                        return RequestHeaders.class;
                    }

                    @Override
                    public void onSuccess(RequestHeaders result) {
                        // A null result ends the chain here without closing the wait dialog.
                        if (result != null) {
                            String msg = "result--->" + result;
                            // The same JSON body is forwarded together with the returned headers
                            // for the actual execution.
                            submitCartoonRequest(result,imageData);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // The dialog is closed before a non-empty error text is toasted.
                        dismissWaitDialog();
                        if(!StringUtils.isEmpty(error)){
                            ToastUtils.showShort(error);
                        }
                    }
                });
    }

    /**
     * The dismiss listener maps cartoon mode to type 1 and any other mode to -1. It opens the wait
     * dialog with the ad flag set, whose action then opens the sample page for that type.
     */
    private void showTipDialog() {
        if(tipDialog == null){
            tipDialog = new TipDialog();
            tipDialog.setDismissListener(new DismissListener() {
                @Override
                public void close() {
                    int type = identifyType == 10 ? 1 : -1;
                    //显示等待弹窗
                    showWaitDialog(true,type);
                }
            });
        }
        // The same fragment-manager guard as the other dialogs; the tip dialog receives
        // identifyType so it can show the matching mode.
        if(!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()){
            tipDialog.showDialog(getSupportFragmentManager(),identifyType);
        }
    }

    /**
     * Set to the ad outcome in showFunctionAd and cleared when signed headers are submitted. While
     * it is true, capture and album skip the VIP refresh and proceed directly, so a watched ad
     * grants one request.
     */
    private boolean requesting = false;
    /**
     * 年龄封面图标
     */
    private int[] ageCoverResIds = new int[]{
            R.drawable.pub_identify_4_10_years_old_cover,
            R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover,
            R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover,
            R.drawable.pub_identify_4_60_years_old_cover
    };

    /**
     * 位置是否有效
     * @param position 当前位置
     * @return true 或者 false
     */
    private boolean isValidPosition(int position){
        // Picks the list by the current identifyType; for any other type, every position is
        // invalid.
        boolean isValid = false;
        if(identifyType == 10){
            isValid = cartoonSelection != null
                    && cartoonSelection.getTransformFaceSelectItemBeanList() != null
                    && position >= 0
                    && position < cartoonSelection.getTransformFaceSelectItemBeanList().size();
        }else if(identifyType == 9){
            isValid = ageSelection != null
                    && ageSelection.getTransformFaceSelectItemBeanList() != null
                    && position >= 0
                    && position < ageSelection.getTransformFaceSelectItemBeanList().size();
        }
        return isValid;
    }

    private void onBackClick() {
        finish();
    }

    /**
     * 加载最新的文件
     */
    private void loadLatestPhoto() {
        // Finds the newest image in MediaStore by DATE_ADDED on an IO thread. From Android O on it
        // uses Bundle query arguments with a limit of 1 and descending order; earlier versions
        // append "desc limit 1" to the sort-order string.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String filePath = null;
                ContentResolver resolver = getContentResolver();
                if (resolver == null) {
                    return null;
                }
                String[] columns = {MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.RELATIVE_PATH};
                Cursor cursor;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.ImageColumns.DATE_ADDED});
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, queryArgs, null);
                } else {
                    String sortOrder = MediaStore.Images.Media.DATE_ADDED + " desc limit 1";
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, sortOrder);
                }

                // Only the first row is read; the loop keeps the DATA column's value, which is the
                // file path.
                if (cursor != null && cursor.moveToNext()) {
                    final String[] columnNames = cursor.getColumnNames();
                    for (String columnName : columnNames) {
                        String columnVal = cursor.getString(cursor.getColumnIndex(columnName));
                        if (columnName.equals(MediaStore.Images.Media.DATA)) {
                            filePath = columnVal;
                        }
                    }
                }
                return filePath;
            }

            @Override
            public void onSuccess(String result) {
                // An empty path or an undecodable bitmap leaves the album icon unchanged.
                // Otherwise the padding is removed so the thumbnail fills the view.
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        albumView.setPadding(0,0,0,0);
                        albumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    private void onAlbumClick() {
        // A logged-in user with no pending ad grant goes through a VIP refresh first. Users who
        // are not logged in, or who have a grant, go straight to the picker or the permission
        // guide.
        if(ServiceLocator.getSdkInfoService().isLogin() && !requesting){
            VipManager.getInstance().refreshVip((isVip) -> onAlbumVipResult(isVip));
        }else {
            pickImageOrPermission();
        }
    }

    /**
     * Clears requesting first, so an ad grant is used up as soon as signed headers come back,
     * whatever executeRequest later returns.
     */
    private void submitImageResult(RequestHeaders result, String imageData) {
        requesting = false;
        IdentifyRefreshEvent refreshEvent = new IdentifyRefreshEvent();
        SignedApiClient.getInstance().executeRequest(result, imageData,refreshEvent, new ResultCallback2<TransformResult>() {
            @Override
            public void onSuccess(TransformResult data) {
                dismissWaitDialog();
                // The result page opens only when the URL is non-empty; otherwise the dialog
                // simply closes.
                if(data != null && !StringUtils.isEmpty(data.getResultUrl())){
                    startResultPage(data.getResultUrl());
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if(errorResponse != null){
                    // The toast shows the server error code and message before the wait dialog
                    // closes.
                    ToastUtils.showShort("code:"+errorResponse.getCode()+",message:"+errorResponse.getMessage());
                }
                dismissWaitDialog();
            }
        });
    }

    private void onSwitchCameraClick() {
        if(cameraView != null){
            cameraView.stopPreview();
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Same folder used by capture and compression, so the pic.jpeg and compressed files from
        // an earlier session are deleted here.
        String cacheDir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.deleteAllInDir(cacheDir);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK and non-null data is handled. The returned Uri is
        // turned into a File and then follows the same path as a capture.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            File file =  UriUtils.uri2File(uri);
            processFile(file);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the preview on every resume pairs with release in onStop, so the camera is
        // reopened after returning from the picker or the result page.
        if(cameraView != null){
            cameraView.startPreview();
        }
    }

    /**
     * 拍照
     */
    private void takePictureIfAllowed() {
        // The same gate as the album button: a logged-in user without a grant needs a fresh VIP
        // check before the shutter fires.
        if(ServiceLocator.getSdkInfoService().isLogin() && !requesting){
            VipManager.getInstance().refreshVip(isVip -> onCaptureVipResult(isVip));
        }else {
            if(cameraView != null){
                cameraView.takePicture();
            }
        }
    }

    private void onCaptureVipResult(boolean isVip) {
        // A VIP user gets the picture taken; anyone else sees the VIP tip, whose action can earn a
        // grant through an ad.
        if(isVip){
            if(cameraView != null){
                cameraView.takePicture();
            }
        }else {
            showVipTip();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(cameraView != null){
            // The camera is released whenever the screen stops, so onResume must start it again.
            cameraView.release();
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves identifyType at -1, which the check below rejects. Views are
        // bound before listeners, and listeners before init, because init's radio check relies on
        // the change listener.
        if(getIntent() != null){
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if(!(identifyType == 10 || identifyType == 9)){
            finish();
            return;
        }
        bindViews();
        bindListeners();
        init();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        contentRecycler = findViewById(R.id.rv_content);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        backView = findViewById(R.id.iv_back);
        modeGroup = findViewById(R.id.rg_group);
    }

    private void onCameraClick(){
        onCapture();
    }

    private void requestCartoonFromFile(File file) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // A null file yields null, which onSuccess treats like an empty body and simply
                // closes the dialog.
                if (file != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    byte[] encodeByte = Base64.encode(bytes, Base64.DEFAULT);
                    String imageData = new String(encodeByte);
                    // The cartoon body carries only the Base64 image and "RspImgType":"url". A
                    // JSONException thrown by put escapes doInBackground instead of being caught
                    // here.
                    JSONObject json = new JSONObject();
                    //上传图片
                    json.put("Image", imageData);
                    json.put("RspImgType", "url");
                    return json.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String imageData) {
                if(!StringUtils.isEmpty(imageData)){
                    String requestId = TimeUtils.getNowString();
                    // Same endpoint and region as the age request, but with the action
                    // FaceCartoonPic.
                    SignedApiClient.getInstance().sendSignedRequest(
                            "ft",
                            "ft.tencentcloudapi.com",
                            "ap-guangzhou",
                            "FaceCartoonPic",
                            "2020-03-04",
                            requestId,
                            imageData,
                            new RequestService.RequestCallback<RequestHeaders>() {
                                @Override
                                public Class<RequestHeaders> getClazz() {
                                    return RequestHeaders.class;
                                }

                                @Override
                                public void onSuccess(RequestHeaders result) {
                                    if (result != null) {
                                        // A non-null header result goes to submitImageResult with
                                        // the same JSON body; a null result leaves the wait dialog
                                        // open.
                                        submitImageResult(result, imageData);
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    dismissWaitDialog();
                                    if (!StringUtils.isEmpty(error)) {
                                        ToastUtils.showShort(error);
                                    }
                                }
                            });
                }else {
                    dismissWaitDialog();
                }
            }
        });
    }
    private void showFunctionAd() {
        // The ad result decides requesting, granting one free request on success. The centred
        // toast about the free experience is shown whether or not the ad succeeded.
        IdentifyManager.getInstance().showFunctionDialog(identifyType, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String message) {
                requesting = isSuccess;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0).show(getResources().getString(R.string.pub_identify_get_a_free_experience));
            }
        });
    }
    private void onTakePicClick(){
        onCapture();
    }

    /**
     * 显示等待弹窗
     * @param ad
     */
    private void showWaitDialog(boolean ad, int type){
        // One dialog instance is reused. The callback is replaced on every call so that it
        // captures the latest type, while identifyType is read only when the action fires.
        if(waitDialog == null){
            waitDialog = new WaitDialog();
        }
        waitDialog.setCallback(new WaitDialog.WaitCallback() {
            @Override
            public void onAction() {
                ImageResultActivity.startSample(TransformCameraActivity.this,identifyType,type);
            }
        });
        // The ad flag is forwarded on each show, so the same instance can appear with or without
        // an ad.
        if(!getSupportFragmentManager().isDestroyed() && !waitDialog.isAdded()){
            waitDialog.showDialog(getSupportFragmentManager(),ad);
        }
    }

    private VipTipDialog vipTipDialog;

    private void showSampleGuideIfNeeded() {
        // Each mode has its own MMKV key; for any other type the key stays null and isShow stays
        // true, so nothing is shown.
        String key = null;
        if(identifyType == 9){
            key = "CHANGE_AGE_SAMPLE_IS_SHOW";
        }else if(identifyType == 10){
            key = "AI_CARTOON_SAMPLE_IS_SHOW";
        }
        boolean isShow = true;
        if(!StringUtils.isEmpty(key)){
            // The default of false means a missing key counts as never shown; it is written as
            // true before the dialog opens, so the guide appears once per mode.
            isShow = MMKV.defaultMMKV().decodeBool(key,false);
        }
        if(!isShow){
            //标记已显示
            MMKV.defaultMMKV().encode(key,true);
            showTipDialog();
        }
    }

    private void pickImageOrPermission(){
        // Opens the picker only with storage permission; otherwise the guide dialog asks for it
        // and opens the picker afterwards.
        if(hasStoragePermission()){
            ImagePicker.getInstance().pickImage(this);
        }else {
            showPermissionGuide();
        }
    }

    private void startResultPage(String resultUrl){
        // Passes the result URL, the compressed file path (null if none) and the current mode.
        ImageResultActivity.startResult(this,resultUrl,selectedFile != null ? selectedFile.getAbsolutePath():null,identifyType);
    }

    private void loadLatestPhotoIfPermitted() {
        // Without permission the album icon keeps its default image, and no request is made.
        if(hasStoragePermission()){
            loadLatestPhoto();
        }
    }

    /**
     * Mirrors submitImageResult, including clearing requesting first, but closes the dialog before
     * showing the error toast.
     */
    private void submitCartoonRequest(RequestHeaders result, String imageData) {
        requesting = false;
        IdentifyRefreshEvent refreshEvent = new IdentifyRefreshEvent();
        SignedApiClient.getInstance().executeRequest(result, imageData,refreshEvent, new ResultCallback2<TransformResult>() {
            @Override
            public void onSuccess(TransformResult data) {
                dismissWaitDialog();
                if(data != null && !StringUtils.isEmpty(data.getResultUrl())){
                    startResultPage(data.getResultUrl());
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                dismissWaitDialog();
                if(errorResponse != null){
                    String msg = "code:"+errorResponse.getCode()+",message:"+errorResponse.getMessage();
                    ToastUtils.showShort("code:"+errorResponse.getCode()+",message:"+errorResponse.getMessage());
                }
            }
        });
    }

    private void onAlbumVipResult(boolean isVip) {
        // A VIP user continues to the picker path; anyone else gets the VIP tip.
        if(isVip){
            pickImageOrPermission();
        }else {
            showVipTip();
        }
    }

    private void showVipTip() {
        // Created once. Only onAction does something: it starts the reward ad, whose success sets
        // requesting.
        if(vipTipDialog == null){
            vipTipDialog = new VipTipDialog();
            vipTipDialog.setListener(new VipTipDialog.VipTipListener() {
                @Override
                public void onResult(boolean isVip) {
                }

                @Override
                public void close() {
                }

                @Override
                public void onAction() {
                    showFunctionAd();
                }
            });
        }
        // The dialog receives identifyType so it can present the current mode.
        if(!getSupportFragmentManager().isDestroyed() && !vipTipDialog.isAdded()){
            vipTipDialog.showDialog(getSupportFragmentManager(),identifyType);
        }
    }

    private void dismissWaitDialog() {
        // Dismissing only when the dialog is added avoids acting on a dialog that was never shown
        // or is already gone.
        if(waitDialog != null && waitDialog.isAdded()){
            waitDialog.dismiss();
        }
    }

    private void resetWaitDialog() {
        // Shows the wait dialog with no ad and type -1; this type reaches the sample page only if
        // the dialog's action is triggered.
        showWaitDialog(false,-1);
    }
}
