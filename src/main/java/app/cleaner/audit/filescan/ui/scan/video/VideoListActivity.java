/*
 * Plays the selected videos full screen in a ListPlayerView, one page per item, on top of the base
 * class's selection strip and delete flow. initViews takes videoList from SelectionHolder before
 * the base setup runs, then feeds the player the base-built filePaths and jumps to currentIndex.
 * Page swipes, strip taps and deletions all go through currentIndex, so the player, the strip and
 * the checkbox stay on the same video. removeVideoAt drops player pages at the same indexes the
 * base removes from its lists.
 */
package app.cleaner.audit.filescan.ui.scan.video;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.scan.extraordinarymd.R;
import app.model.FileItem;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import state.SelectionHolder;

import annotations.NonNullMarker;
import markers.NullableMarker;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoListActivity extends BaseVideoListActivity {
    /**
     * Assigned only in initViews, so the lifecycle callbacks check it for null.
     */
    private ListPlayerView playerView;

    /**
     * 绑定当前滚动到的位置
     */
    private void bindPosition(RecyclerView.ViewHolder holder, int position, int previous) {
        if (null == videoList || videoList.isEmpty()) {
            return;
        }
        dummyMark(-1176404040);
        // A swipe makes the new page current and syncs the strip and checkbox through
        // selectPosition.
        currentIndex = position;
        selectPosition(position);
    }

    /**
     * Lets the anonymous player listener reach the view through the enclosing activity.
     */
    public static ListPlayerView getPlayerView(VideoListActivity videoListActivity) {
        return videoListActivity.playerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dummyMark(2069112949);
        if (null != playerView) {
            playerView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Playback pauses and resumes with the activity, and the player is released in onDestroy.
        super.onPause();
        if (null != playerView) {
            playerView.pause();
        }
        dummyMark(-1836953807);
    }

    @Override
    public void onResume() {
        super.onResume();
        dummyMark(-2117595800);
        if (null != playerView) {
            playerView.resume();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 获取选择的结果值
        this.videoList = SelectionHolder.getInstance().getSelectedItems();
        dummyMark(1879118564);
        // videoList must already be set, since the base finishes on an empty list and builds
        // filePaths and currentIndex from it.
        super.initViews(savedInstanceState);
        playerView = findViewById(R.id.view_video);
        // 设置开启通过滑动切换
        playerView.setScrollPreviousEnable(true);
        // 设置适配器
        playerView.init(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // Page count follows videoList, which deleteSelected shrinks in step with the
                // player's own removals.
                return videoList.size();    // 列表的个数
            }

            /**
             * 列表item的View对象
             */
            @Override
            @NonNull
            @NonNullMarker
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater
                                                  .from(parent.getContext())
                                                  .inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            /**
             * 绑定当前列表item的数据
             */
            @Override
            public void onBindViewHolder(@NonNull @NonNullMarker RecyclerView.ViewHolder viewHolder, int position) {
                RecyclerView.ViewHolder holder = viewHolder;
                // Each page binds only its cover image from imagePath; the file paths reach the
                // player separately through addData.
                FileItem fileItem = videoList.get(position);
                // 渲染封面数据
                QfqImageUtil.load((ImageView) findItemView(holder, R.id.iv_bg), fileItem.imagePath);
                dummyWeight("yhlbegjvw", "dom", "qshd", true);
            }

            private <T extends View> T findItemView(RecyclerView.ViewHolder viewHolder, @IdRes int viewId) {
                return viewHolder.itemView.findViewById(viewId);
            }

            public static String dummyText() {
                return "wjncp";
            }

            public static double dummyRatio(float f, boolean z, String s, String s1) {
                return 0.26886529742081267;
            }

            public static double dummyScale(boolean z, boolean z1, long l, int i) {
                return 0.8369426755484198;
            }

            public static String dummyCode(int i, double d, int i1) {
                return "lfqgohrnj";
            }

            public static float dummyWeight(String s, String s1, String s2, boolean z) {
                return 0.64918727F;
            }
        }, new IVodPlayerListener() {
            @Override
            public void onPlayerStatus(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle bundle) {
            }

            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle bundle) {
                // Only event 2004 acts: when the activity's paused flag is set, the player is
                // paused through the static accessor. The other listed codes change nothing.
                switch (event) {
                    case 2004:
                        if (paused) {
                            getPlayerView(VideoListActivity.this).pause();
                        }
                        break;
                    case 2005:
                        dummyStatus(0.19782275F, 0.6361447F, -6967311612371095168L);
                        break;
                    case 2014:
                        dummyMessage(-22832675810184841L);
                        break;
                }
                dummyFlag();
            }

            public static int dummyStatus(float f, float f1, long l) {
                return 1679034397;
            }

            public static String dummyMessage(long l) {
                return "lmc";
            }

            public static long dummyTime(long l, double d, int i, long l1) {
                return 7695445263374624712L;
            }

            public static int dummyFlag() {
                return -533568861;
            }
        });
        // Order matters below: the pager listener is set, then the paths are added, and only then
        // is the start page chosen from currentIndex.
        dummyMark(945019166);
        // 监听滚动
        playerView.setPagerListener(this::bindPosition);
        // 添加地址数据
        playerView.addData(filePaths);
        //设置选中的元素
        playerView.setCurrent(currentIndex);
        dummyMark(1683626171);
    }

    @Override
    public void removeVideoAt(int index, FileItem fileItem) {
        // The base calls this in descending index order, so each index still matches the player's
        // remaining pages.
        playerView.remove(index);
        dummyMark(1450754529);
    }

    @Override
    public void onItemChanged(FileItem fileItem, int pos) {
        // The base sets currentIndex from the tapped entry's tmpIndex; the player then jumps to
        // that page.
        super.onItemChanged(fileItem, pos);
        dummyMark(-2027901205);
        playerView.setCurrent(currentIndex);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        dummyMark(-1872360860);
        // An emptied list clears the player; otherwise it shows the clamped currentIndex.
        if (videoList.size() == 0 || currentIndex < 0) {
            playerView.clear();
        } else {
            playerView.setCurrent(currentIndex);
        }
        dummyMark(-885056871);
    }

    @Override
    public String getConfirmMessage() {
        // Prompt shown by the base class's confirm dialog.
        return "确定清除选中的视频吗";
    }

    @Override
    public void onFileDeleted(FileItem fileItem) {
        // Also runs when the choose button toggles a video, so SelectionHolder's count and size
        // follow each toggle as well.
        SelectionHolder.getInstance().removeItem(fileItem);
        dummyMark(1554236777);
    }

    @Override
    public Uri getContentUri() {
        // Deletions target the external video table of MediaStore.
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    public static void dummyMark(int i) {
    }
}
