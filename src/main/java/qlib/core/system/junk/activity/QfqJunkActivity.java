/*
 * Scans for junk files, lists them with checkboxes, and passes the checked ones to
 * QfqCleanRomActivity. On API 23 and up, init first checks the storage read and write permissions.
 * If either is missing, it shows a non-cancelable dialog and starts the scan only after a later
 * grant; otherwise it calls DeviceManager.requestAd at once. The scan reports back through
 * onProgress, onJunkFound and onScanFinished, which fill junkItems. JunkAdapter holds that same
 * list object, so each change is followed by a notify call. A checkbox change updates the item's
 * selected flag and then recomputes the selected count and size.
 */
package qlib.core.system.junk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;

import cleaner.AdRenderCallback;
import task.AdCallback;

import app.device.DeviceManager;

import util.MemoryFormatter;

import vch.qqf.common.QfqStatistics;

public class QfqJunkActivity extends AppCompatActivity implements AdCallback {
    private ProgressBar progressBar;
    private TextView romValueView;
    private TextView romUnitView;
    private TextView ramTipsView;
    private Button cleanButton;
    private TextView pathView;
    private TextView boostCountView;
    /**
     * Kept so that the close and grant handlers can dismiss the permission dialog.
     */
    private AlertDialog dialog;

    private JunkAdapter adapter;
    /**
     * Shared by reference with the adapter. Items are only ever appended or updated in place,
     * never removed.
     */
    private final List<AdRenderCallback> junkItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_junk);

        init();

        // Sent on every creation, including when the permission dialog appears instead of a scan.
        QfqStatistics.create("phoneclean")
                .params("clean_event", "手机瘦身页面展示")
                .send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        findViewById(R.id.view).setBackgroundResource(R.drawable.shape_gradient_bg_orange);
        findViewById(R.id.tv_back).setOnClickListener(view -> onBackClick(view));
        pathView = (TextView) findViewById(R.id.tv_path);
        ramTipsView = (TextView) findViewById(R.id.tv_ram_tips);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        cleanButton = (Button) findViewById(R.id.btn_clear);
        romValueView = (TextView) findViewById(R.id.tv_rom_value);
        romUnitView = (TextView) findViewById(R.id.tv_rom_unit);
        boostCountView = (TextView) findViewById(R.id.tv_boost_count);

        ramTipsView.setText("正在扫描");
        cleanButton.setOnClickListener(view -> onCleanClick(view));

        adapter = new JunkAdapter(QfqJunkActivity.this, junkItems);
        adapter.setCheckListener((buttonView, isChecked) -> onItemCheckChanged(buttonView, isChecked));
        RecyclerView appListView = (RecyclerView) findViewById(R.id.lv_app_list);
        appListView.setLayoutManager(new LinearLayoutManager(QfqJunkActivity.this));
        appListView.addItemDecoration(new DividerItemDecoration(QfqJunkActivity.this, DividerItemDecoration.VERTICAL));
        appListView.setAdapter(adapter);

        // Either missing permission is enough to show the dialog. The return leaves the scan
        // unstarted until onRequestPermissionsResult finds both granted.
        if (android.os.Build.VERSION.SDK_INT>=23) {
            boolean isExternalWrite
                    = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED;
            boolean isExternalRead
                    = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED;
            if (isExternalWrite
                    || isExternalRead) {
                //未获取权限，弹出权限申请对话框
                showPermissionDialog();
                return;
            }
        }
        // Starts the scan with this activity as the callback for progress, found items and
        // completion.
        DeviceManager.getInstance().requestAd(QfqJunkActivity.this, this);
    }

    private void onCleanClick(View view) {
        //点击清理
        //传递垃圾文件地址和大小
        ArrayList<String> paths = new ArrayList<>();
        long totalSize = 0;
        // Only checked items are sent. For example, checked items of 10 MB and 20 MB plus an
        // unchecked 5 MB one send two paths and 30 MB.
        for (AdRenderCallback item : junkItems) {
            if (item.isSelected()) {
                paths.add(item.getPath());
                totalSize += item.getSize();
            }
        }

        Intent intent = new Intent(this, QfqCleanRomActivity.class);
        // Copies every extra this screen was started with, such as FEED_CODE, VIDEO_CODE and
        // REWARD_COIN, which the clean screen reads. The two puts after it replace any keys with
        // the same names.
        intent.putExtras(getIntent());
        intent.putExtra("SELECTED_JUNK_PATH", paths);
        intent.putExtra("TOTAL_JUNK_FILE_SIZE", totalSize);
        startActivity(intent);

        QfqStatistics.create("phoneclean")
                .params("clean_event", "点击马上清理")
                .send();

        // Finished so this list is not left beneath the clean screen.
        finish();
    }

    @Override
    public void onJunkFound(final AdRenderCallback appItem) {
        if (boostCountView.getVisibility()!=View.VISIBLE) {
            boostCountView.setVisibility(View.VISIBLE);
        }
        // Set from the list size before this item is matched or appended, so the count excludes
        // the item being reported.
        boostCountView.setText(String.valueOf(junkItems.size()));

        // Items are matched by path. A repeated path adds no row and can only update the scanned
        // state.
        for (int i=0; i<junkItems.size(); i++) {
            AdRenderCallback item = junkItems.get(i);
            if (item.getPath().equals(appItem.getPath())) {
                // Any difference in scanned state marks the stored item as scanned, so a row never
                // returns to loading. The reported object itself is discarded.
                if (item.isScanned()!=appItem.isScanned()) {
                    item.setScanned(true);
                    adapter.notifyItemChanged(i);
                }
                return;
            }
        }
        junkItems.add(appItem);

        // Notifying only the new last position lets the RecyclerView add the row without rebinding
        // the others.
        adapter.notifyItemInserted(junkItems.size()-1);
    }

    @Override
    public void onScanFinished(long totalSize) {
        // The totalSize argument is not used. The header keeps the last size from onProgress.
        ramTipsView.setText("建议清理");
        // INVISIBLE keeps the bar's space in the layout, so the views around it do not shift.
        progressBar.setVisibility(View.INVISIBLE);

        cleanButton.setVisibility(View.VISIBLE);

        // Rebinds every row, refreshing the scanned state and checkbox of each item.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int progress, String path, long size) {
        pathView.setText(path);
        progressBar.setProgress(progress);

        String sizeText = MemoryFormatter.format(size);

        String[] items = sizeText.split(" ");
        // Only output with exactly two space-separated parts is shown. Anything else leaves the
        // previous value.
        if (items.length==2) {
            romValueView.setText(items[0]);
            romUnitView.setText(items[1]);
        }
    }

    /**
     * Recomputes from the whole list instead of using isChecked, so the totals stay right however
     * many boxes change.
     */
    private void onItemCheckChanged(CompoundButton buttonView, boolean isChecked) {
        long junkSize = 0;
        long availableCount = 0;
        for (AdRenderCallback item : junkItems) {
            if (item.isSelected()) {
                junkSize += item.getSize();
                availableCount++;
            }
        }

        // With nothing checked, GONE hides the badge and frees its space.
        boostCountView.setVisibility(availableCount > 0 ? View.VISIBLE : View.GONE);
        boostCountView.setText(String.valueOf(availableCount));

        // From here on the header shows the selected size rather than the scanned size.
        updateRomSize(junkSize);
    }

    private void onDialogClose(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Closing the dialog also leaves the screen, since the scan does not start without the
        // permissions.
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void updateRomSize(long bytes) {
        String sizeText = MemoryFormatter.format(bytes);

        String[] items = sizeText.split(" ");
        if (items.length==2) {
            romValueView.setText(items[0]);
            romUnitView.setText(items[1]);
        }
    }

    private void showPermissionDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clean_tips, null);
        // The grant button requests the permissions, and the close button finishes the activity.
        dialogView.findViewById(R.id.btn_clean).setOnClickListener(view -> onPermissionGrantClick(view));
        dialogView.findViewById(R.id.iv_close).setOnClickListener(view -> onDialogClose(view));
        dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // Neither back nor an outside touch dismisses it, so the user must press one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if(window != null){
            // The transparent window background lets the inflated layout's own shape show without
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    private void onPermissionGrantClick(View view) {
        if (android.os.Build.VERSION.SDK_INT>=23) {
            // Request code 0 is the one that onRequestPermissionsResult checks.
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }

        if (dialog!=null) {
            // Dismissed right after requesting. The result arrives later in
            // onRequestPermissionsResult.
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks both permissions directly instead of reading grantResults.
        if (requestCode==0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean isExternalWrite
                        = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED;
                boolean isExternalRead
                        = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED;
                if (isExternalWrite
                        || isExternalRead) {
                    //选择了不再询问时，提示去设置页手动开启
                    if (!shouldShowRequestPermissionRationale(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !shouldShowRequestPermissionRationale(
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(getApplicationContext(),
                                "请去设置页手动开启存储空间权限", Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }else{
                    // With both granted, starts the same scan that init would have started.
                    DeviceManager.getInstance().requestAd(QfqJunkActivity.this, this);
                }
            }
        }
    }


    /**
     * Holds the list it is given by reference, so rows reflect the activity's items directly, and
     * check changes are written back to those items.
     */
    public static class JunkAdapter extends RecyclerView.Adapter<JunkAdapter.JunkViewHolder> {
        private final List<AdRenderCallback> items;
        private LayoutInflater inflater;
        /**
         * Optional. When null, a checkbox change only updates the item.
         */
        private CompoundButton.OnCheckedChangeListener checkListener;

        public static class JunkViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;
            public CheckBox checkBox;
            public TextView nameView;
            public TextView memoryView;
            public ProgressBar loadingBar;

            public JunkViewHolder(@NonNull View itemView) {
                super(itemView);

                iconView = (ImageView)itemView.findViewById(R.id.iv_app_icon);
                nameView = (TextView) itemView.findViewById(R.id.tv_app_name);
                memoryView = (TextView) itemView.findViewById(R.id.tv_memory);
                loadingBar = (ProgressBar) itemView.findViewById(R.id.progress);
                checkBox = (CheckBox) itemView.findViewById(R.id.cb_finish);
            }
        }

        public JunkAdapter(Context context, List<AdRenderCallback> items) {
            inflater = LayoutInflater.from(context);

            this.items = items;
        }

        @NonNull
        @Override
        public JunkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View contentView = inflater.inflate(R.layout.item_junk_file, viewGroup, false);

            return new JunkViewHolder(contentView);
        }

        @Override
        public void onBindViewHolder(@NonNull JunkViewHolder junkViewHolder, int i) {
            AdRenderCallback item = items.get(i);

            junkViewHolder.iconView.setImageDrawable(item.getIcon());
            junkViewHolder.nameView.setText(item.getName());
            junkViewHolder.memoryView.setText(MemoryFormatter.format(item.getSize()));
            // Unscanned rows show a loading bar in place of the checkbox, so they cannot be
            // checked until scanned.
            if (item.isScanned()) {
                junkViewHolder.loadingBar.setVisibility(View.GONE);
                junkViewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                junkViewHolder.loadingBar.setVisibility(View.VISIBLE);
                junkViewHolder.checkBox.setVisibility(View.GONE);
            }

            // The new listener is attached before setChecked; otherwise, restoring this item's
            // state on a recycled view would fire the previous item's listener and change that
            // item's selection. setChecked still fires this listener on a change, which stores the
            // same value back and recomputes the totals.
            junkViewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onItemChecked(item, buttonView, isChecked));
            junkViewHolder.checkBox.setChecked(item.isSelected());
        }

        private void onItemChecked(AdRenderCallback item, CompoundButton buttonView, boolean isChecked) {
            // The model is updated before the listener is called, so the activity's recomputation
            // sees the new state.
            item.setSelected(isChecked);

            if (checkListener != null) {
                checkListener.onCheckedChanged(buttonView, isChecked);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
            checkListener = listener;
        }
    }

}
