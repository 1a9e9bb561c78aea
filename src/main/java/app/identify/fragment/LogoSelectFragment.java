/*
 * Lets the user choose the center image of a QR code from a fixed horizontal list of built-in
 * icons or from the device gallery, or remove it. Tapping a list item unmarks the previous item,
 * marks the new one, decodes its drawable and hands the bitmap to the host CreateQrCodeActivity
 * through updateQrBitmap. The gallery path first shows a storage permission dialog; once allowed,
 * ImageCaptureHelper launches the picker and the chosen image comes back in onActivityResult,
 * which decodes it and sends it the same way. selectedIndex is the shared state that ties the list
 * highlight to the clear and gallery actions.
 */
package app.identify.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import annotations.NullableMarker;
import com.scan.extraordinarymd.R;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.bean.LogoItem;
import app.identify.adapter.QrCodeLogoAdapter;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import app.module.identify.ui.identify.result.qrcode.CreateQrCodeActivity;
import framework.common.ui.page.fragment.BaseFragment;
import app.identify.ImageCaptureHelper;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LogoSelectFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ImageView clearView;
    private ImageView albumView;

    /**
     * Array order sets the order and positions of the items in the list.
     */
    private int[] logoResIds;

    private List<LogoItem> logoItems;
    private QrCodeLogoAdapter adapter;
    /**
     * Position in logoItems of the highlighted item, or -1 when none; kept in step with the
     * LogoItem select flags.
     */
    private int selectedIndex;
    private boolean pending;
    /**
     * Created on first use and reused, so its listener is registered only once.
     */
    private StoragePermissionDialog pickerDialog;

    public LogoSelectFragment(){
        // 初始化 Logo 的ID
        logoResIds = new int[]{
                R.drawable.pub_identify_4_alipay_icon,
                R.drawable.pub_identify_4_wechat_icon,
                R.drawable.pub_identify_4_qq_icon,
                R.drawable.pub_identify_4_wetchat_pay_icon,
                R.drawable.pub_identify_4_jd_icon,
                R.drawable.pub_identify_4_weibo_icon
        };

        // Starting at -1 means the first tap has no previous item to unmark.
        selectedIndex = -1;
    }
    @Override
    public int getContentLayoutId(){
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }



    @Override
    public void onCreateView(Bundle savedInstanceState){
        // Views must be bound first because the listeners and the list setup both use them.
        bindViews();
        bindClickListeners();
        // 设置 Logo 列表
        setupLogoList();
    }

    /**
     * 初始化控件
     */
    private void bindViews(){
        // 获取 logo 选择列表
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        // 获取清除二维码中心图标的按钮
        clearView = (ImageView) findViewById(R.id.iv_clear);
        // 获取选择 图库中 中心图标的按钮
        albumView = (ImageView) findViewById(R.id.iv_album);
    }

    /**
     * 绑定控件的监听事件
     */
    private void bindClickListeners(){
        // 点击图库按钮
        QfqFunctionUtil.setClickEvent(albumView,() -> openAlbum());
        // 点击清除二维码中间的图标便签
        QfqFunctionUtil.setClickEvent(clearView,() -> onClearClick());
    }

    /**
     * Logo 选择回调
     */
    public interface LogoSelectListener {
        void onLogoSelected(Bitmap bitmap);
    }


    /**
     * 设置 已有的 logo 列表
     */
    private void setupLogoList(){
        // 生成 logo 列表
        if (logoItems == null){
            logoItems = new ArrayList<>();
        }
        // Clearing before refilling means a repeated call rebuilds the list instead of appending;
        // six ids always give six items.
        logoItems.clear();
        for (int i = 0; i < logoResIds.length; i++){
            LogoItem item = new LogoItem(logoResIds[i]);
            logoItems.add(item);
        }
        // 配置 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // The selection callback keeps at most one item marked by unmarking the old position
        // before marking the new one; the payload passed to notifyItemChanged asks the adapter for
        // a partial rebind of those rows only.
        adapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.SelectListener() {
            @Override
            public void onSelect(int position) {
                // 首先取消上一个选中的 item
                if (selectedIndex != -1){
                    logoItems.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex,"更新背景");
                }
                // 选择当前的 item
                logoItems.get(position).setSelect(true);
                adapter.notifyItemChanged(position,"更新背景");
                selectedIndex = position;
                // Example: with item 0 selected, tapping position 2 unmarks and refreshes item 0,
                // marks item 2, sets selectedIndex to 2 and decodes the third resource id.
                int iconResId = logoItems.get(selectedIndex).getIconResId();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),iconResId);
                // If decoding returns null, nothing is sent to the activity, but the new highlight
                // stays.
                if (bitmap != null){
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity){
                        ((CreateQrCodeActivity) getActivity()).updateQrBitmap(bitmap);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // 添加item间的间距
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12),0,false));
    }



    /**
     * 取消选中
     */
    private void clearSelection(){
        // Does nothing when no item is selected, so the clear and gallery paths can call it
        // unconditionally.
        if (selectedIndex != -1){
            logoItems.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex,"更新背景");
            selectedIndex = -1;
        }
    }

    // 移除图标
    private void onClearClick(){
        // Removes the list highlight, then passes null so the activity drops the center image.
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).updateQrBitmap(null);
    }

    /**
     * 打开图库
     */
    private void openAlbum() {
        showPickerDialog();
    }

    private void showPickerDialog() {
        if (pickerDialog == null) {
            pickerDialog = new StoragePermissionDialog();
            // The picker is launched only when the dialog reports that access was allowed; a
            // refusal does nothing.
            pickerDialog.setListener(allow -> {
                if (allow) {
                    ImageCaptureHelper.getInstance().launchPickerFromFragment(LogoSelectFragment.this);
                }
            });
        }
        // When the fragment is detached or its child manager destroyed, the dialog is not shown,
        // though it may already have been created above.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
        // Prevents showing the same dialog again while it is already added.
        if (!pickerDialog.isAdded()) {
            pickerDialog.showDialog(getChildFragmentManager());
        }
    }


    /**
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 图库回传的 image_url
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置返回后，已授权则打开图库
        if (requestCode == 3000) {
            // Android 13 and later checks READ_MEDIA_IMAGES; older versions check the STORAGE
            // group. The picker opens only if access is granted; otherwise nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImageCaptureHelper.getInstance().launchPickerFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImageCaptureHelper.getInstance().launchPickerFromFragment(this);
                }
            }
        } else if (requestCode == 4000){
            // 图库选图返回
            if (data == null){
                // A null result means no image was returned, so the current center image is kept.
                return;
            }
            InputStream stream = null;
            Bitmap logoBitmap = null;
            try {
                // Opens the content URI from the result; a FileNotFoundException is caught and
                // leaves logoBitmap null.
                stream = getContext().getContentResolver().openInputStream(data.getData());
                logoBitmap = BitmapFactory.decodeStream(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }finally {
                // The stream is closed in finally so it is released whether or not decoding
                // succeeded.
                if (stream != null){
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // bitmap 不为 null 时更新二维码中心图标
            if (logoBitmap != null){
                // Any built-in icon highlight is cleared first, so the list no longer marks an
                // icon while the gallery image is in use.
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).updateQrBitmap(logoBitmap);
            }
        }
    }

}
