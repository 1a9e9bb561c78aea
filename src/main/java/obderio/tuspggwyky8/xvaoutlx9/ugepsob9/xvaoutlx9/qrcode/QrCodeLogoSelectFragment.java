/*
 * Shows a horizontal list of built-in logo icons plus clear and album buttons, and hands the
 * chosen logo bitmap to the hosting CreateQrCodeActivity through refreshQrCode. Tapping an icon
 * moves the selection and sends that icon's decoded drawable. The clear button resets the
 * selection and sends null. The album button starts ImagePicker's permission check;
 * onActivityResult then starts the picker on request code 3000 and decodes the picked image on
 * 4000. selectedIndex is the one piece of state shared by the click listener, clearSelection and
 * the album result, and it must point at the only item whose select flag is true, or be -1.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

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

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.IconSelectItem;
import app.identify.main.ui.main.adapter.QrCodeLogoAdapter;
import com.app.identify.feature.identify.ui.activity.CreateQrCodeActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import app.api.ImagePicker;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码logo选择页面
 * - 支持内置图标和相册图片
 */
public class QrCodeLogoSelectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ImageView clearButton;
    private ImageView albumButton;

    private QrCodeLogoAdapter adapter;
    /**
     * Filled in setupRecyclerView in the same order as logoResIds, so an adapter position equals
     * an index into logoResIds.
     */
    private List<IconSelectItem> items;

    // 应用内置logo资源
    private int[] logoResIds = {
        R.drawable.pub_identify_4_alipay_icon,   // 支付宝
        R.drawable.pub_identify_4_wechat_icon,   // 微信
        R.drawable.pub_identify_4_qq_icon,       // QQ
        R.drawable.pub_identify_4_wetchat_pay_icon,     // 微信支付
        R.drawable.pub_identify_4_jd_icon,       // 京东
        R.drawable.pub_identify_4_weibo_icon,    // 微博
    };

    // 当前选中的索引（-1表示无选中）
    private int selectedIndex = -1;
    private boolean isSelecting = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run first, because the listener setup and the RecyclerView setup both use
        // the views it looks up.
        bindViews();
        setClickListeners();
        setupRecyclerView();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }

    private void setClickListeners() {
        // 清除按钮
        QfqFunctionUtil.setClickEvent(clearButton, this::onClearClicked);

        // 相册按钮
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
    }

    private void setupRecyclerView() {
        // The list is reused and cleared before refilling, so running this again still gives
        // exactly one item per resource (six here), not twelve.
        if (items == null) {
            items = new ArrayList<>();
        }

        // 初始化列表数据
        items.clear();
        for (int i = 0; i < logoResIds.length; i++) {
            IconSelectItem item = new IconSelectItem(logoResIds[i]);
            items.add(item);
        }

        // 设置横向滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // 创建Adapter
        adapter = new QrCodeLogoAdapter(items, getContext(), new QrCodeLogoAdapter.LogoClickListener() {
            @Override
            public void onLogoClick(int position) {
                // 取消之前的选中状态
                if (selectedIndex != -1) {
                    items.get(selectedIndex).setSelect(false);
                    // A non-null payload lets RecyclerView pass it to the adapter's payload-aware
                    // bind instead of asking for a full rebind.
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }

                // 选中新的
                items.get(position).setSelect(true);
                adapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;


                // 获取选中的logo并通知Activity更新二维码
                int selectedLogoResId = items.get(selectedIndex).getIconResId();
                // BitmapFactory returns null when a resource can't be decoded as a bitmap; the
                // list still shows the selection, but the activity is not told.
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), selectedLogoResId);
                if (logoBitmap != null && getActivity() != null) {
                    // Only a CreateQrCodeActivity host receives the logo; any other host gets
                    // nothing.
                    if (getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).refreshQrCode(logoBitmap);
                    }
                }

            }
        });

        recyclerView.setAdapter(adapter);

        // 添加边距分隔
        recyclerView.addItemDecoration(new LinearSpacingDecoration(
            SizeUtils.dp2px(12), // 12dp
            LinearLayoutManager.HORIZONTAL,
            false
        ));
    }

    /**
     * 清除选中状态
     */
    private void clearSelection() {
        // When nothing is selected this does nothing, so calling it on every clear or album pick
        // is harmless.
        if (selectedIndex != -1) {
            items.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    /**
     * 点击清除按钮
     */
    private void onClearClicked() {
        clearSelection();

        // 通知Activity清除logo
        ((CreateQrCodeActivity) getActivity()).refreshQrCode(null);
    }

    /**
     * 点击相册按钮 - 打开外部相册
     */
    private void openAlbum() {
        // 检查权限并打开图片选择器
        ImagePicker.getInstance().checkStoragePermission(null, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3000) {
            // 权限请求返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later, the image-media permission is checked; older versions
                // check the storage permission group. If the permission is not granted, nothing
                // further happens.
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // 图片选择返回
            if (data == null) {
                return;
            }

            // 从返回结果中获取图片URI并加载为Bitmap
            Bitmap resultBitmap = null;
            java.io.InputStream inputStream = null;
            try {
                // decodeStream returns null for content that isn't an image. A missing file is
                // logged and also leaves the bitmap null.
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                resultBitmap = BitmapFactory.decodeStream(inputStream);
            } catch (java.io.FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in every case, including after a failed decode.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }

            if (resultBitmap != null) {
                // 相册选择的logo不影响内部列表的选中状态
                // 只清除底部列表的选中状态
                clearSelection();

                // 通知Activity更新logo
                ((CreateQrCodeActivity) getActivity()).refreshQrCode(resultBitmap);
            }
        }
    }

    /**
     * logo选中回调
     */
    public interface OnLogoSelectedListener {
        void onLogoSelected(Bitmap bitmap);
    }
}
