/*
 * Shows the device's images from MediaStore in a three-column grid, newest first, lets the user
 * check up to a limit, and hands the checked items back to the calling screen. start launches it
 * with request code 9000, passing the limit and any paths already chosen. initData reads those
 * extras and builds the views, listeners and grid; the loader then fills albumItems and pre-checks
 * each image whose path matches a passed path. Clicks add or remove items in selectedItems, whose
 * order sets each item's number, and import returns that list with result code 9001.
 */
package app.album.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.convert.PathSelection;
import com.scan.extraordinarymd.R;
import app.ocr.adapter.AlbumAdapter;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;
import app.core.common.ui.base.BaseActivity;

import app.utils.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumSelectActivity extends BaseActivity {

    private static final String TAG = AlbumSelectActivity.class.getSimpleName();

    /**
     * Limit used when the launching intent has no "maxSelectCount" extra; initData raises it by
     * the number of passed paths.
     */
    private int maxSelectCount = 10;
    private boolean isSingle = true;
    /**
     * Identifies the single image loader; onCreateLoader only builds a loader for this id, and the
     * loader is destroyed after its first delivery.
     */
    private int loaderId = 12;

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView numberText;
    private TextView importButton;
    private RelativeLayout bottomLayout;

    private LoaderManager loaderManager;
    private AlbumAdapter adapter;

    private List<String> selectedPaths;
    private List<PathSelection> albumItems;
    /**
     * Holds checked items in the order they were checked, and is shared by the loader callback and
     * the click handler; an item's index plus one is the number it shows.
     */
    private List<PathSelection> selectedItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    /**
     * 颜色
     */
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // Passed paths count against the limit, so they are added to it: a limit of 10
                // with 3 passed paths becomes 13, still leaving room for 10 new picks if all 3 are
                // found.
                maxSelectCount += selectedPaths.size();
            }

        }
        // Order matters: setListeners and init read the view fields that initViews assigns, and
        // init creates the adapter before the loader starts filling it.
        initViews();
        setListeners();
        init();
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5),
                gridLayoutManager.getSpanCount(), false));
        albumItems = new ArrayList<>();
        // Before the query has run, the counter shows how many paths were passed, not how many
        // were matched.
        numberText.setText(selectedPaths == null ? "0/" + maxSelectCount : selectedPaths.size() + "/" + maxSelectCount);
        initLoader();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitActivity);
        QfqFunctionUtil.setClickEvent(importButton, this::confirmSelection);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    @SuppressLint("Range")
    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == loaderId) {
                    // Queries every external image with no filter, reading its file path, date
                    // added and display name, sorted by date added from newest to oldest.
                    return new CursorLoader(AlbumSelectActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String[] columns = cursor.getColumnNames();
                        for (String column : columns) {
                            // Each column value is read; the result is not used.
                            cursor.getString(cursor.getColumnIndex(column));
                        }

                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        PathSelection pathSelection = new PathSelection(path);

                        // Paths are compared as exact strings. A match takes its number from its
                        // index in the passed list, so the first passed path shows 1.
                        // selectedItems is still filled in cursor order, and the numbers are reset
                        // to that order on the first click.
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectedPath = selectedPaths.get(i);
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(selectedPath)) {
                                    if (path.equals(selectedPath)) {
                                        pathSelection.setCheck(true);
                                        pathSelection.setPosition(i + 1);
                                        selectedItems.add(pathSelection);
                                    }
                                }
                            }
                        }

                        albumItems.add(pathSelection);
                    }
                    // Destroying the loader after one delivery keeps the grid from being refilled.
                    // A second delivery would otherwise append every image to albumItems again.
                    adapter.setAlbums(albumItems);
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * The position is the adapter position, which indexes albumItems directly because the adapter
     * was given that same list.
     */
    private void onItemClick(int position) {
        PathSelection pathSelection = albumItems.get(position);
        if (pathSelection.isCheck()) {
            pathSelection.setCheck(false);
            selectedItems.remove(pathSelection);
        } else {
            // The limit is checked only when an item is being checked; unchecking is always
            // allowed.
            if (selectedItems.size() >= maxSelectCount) {
                ToastUtil.show(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            pathSelection.setCheck(true);
            selectedItems.add(pathSelection);
        }
        numberText.setText(selectedItems.size() + "/" + maxSelectCount);
        refreshPositions();
    }

    /**
     * Renumbers in list order, so unchecking the second of three items turns the former third into
     * number 2. It then redraws the whole grid, because any visible number may have changed.
     */
    private void refreshPositions() {
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.get(i).setPosition(i + 1);
        }
        adapter.notifyDataSetChanged();
    }

    private void confirmSelection() {
        // adapter is set in init, so nothing is returned if this runs before the grid is built;
        // the caller receives selectedItems under "selectAlbumData".
        if (adapter != null) {
            Intent intent = new Intent();
            intent.putExtra("selectAlbumData", (Serializable) selectedItems);
            setResult(9001, intent);
            finish();
        }
    }

    private void exitActivity() {
        finish();
    }

    public static void start(Activity context, int maxSelectCount, boolean isSingle,
                             List<String> picPath) {
        // A null context launches nothing; otherwise the result arrives in the caller's
        // onActivityResult with request code 9000.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) picPath);
        context.startActivityForResult(intent, 9000);
    }
}
