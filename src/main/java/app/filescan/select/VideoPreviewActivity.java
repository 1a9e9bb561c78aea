/*
 * Plays the repository's videos in a paged ListPlayerView, with one page per entry in fileList.
 * The inline adapter draws each page's thumbnail and takes its count from fileList. Paging
 * (through onPagerChanged), list clicks and deletions each keep the inherited position field and
 * the player's current page equal. Pause, resume and destroy are passed on to the player.
 */
package app.filescan.select;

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

import java.util.ArrayList;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import app.shared.model.MediaItem;
import com.scan.extraordinarymd.R;

import repository.MediaRepository;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoPreviewActivity extends FileScanSelectActivity {

    private ListPlayerView playerView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // fileList is filled before super.initData runs, so any base setup that reads it already
        // holds the videos.
        fileList = MediaRepository.getInstance().getVideos();
        super.initData(savedInstanceState);
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        playerView.init(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView ivBg = findItemView(holder, R.id.iv_bg);
                // Each page's background is the picture at its item's imagePath.
                QfqImageUtil.load(ivBg, fileList.get(position).imagePath);
            }

            @Override
            public int getItemCount() {
                // The count follows fileList, so pages go away as items leave the list.
                return fileList.size();
            }
        }, new IVodPlayerListener() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int eventCode, Bundle param) {
                // Codes 2005 and 2014 are ignored. On 2004 the player is paused at once while
                // isPaused is set, so playback stays stopped during that state.
                switch (eventCode) {
                    case 2005:
                    case 2014:
                        break;
                    case 2004:
                        if (isPaused) {
                            playerView.pause();
                        }
                        break;
                }
            }

            @Override
            public void onPlayerInfo(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle param) {

            }
        });
        playerView.setPagerListener(this::onPagerChanged);
        // Data is added and the starting page is chosen only after init has received the adapter
        // and listener.
        playerView.addData(filePaths);
        playerView.setCurrent(position);
    }

    private void onPagerChanged(RecyclerView.ViewHolder holder, int index, int previousIndex) {
        ArrayList<MediaItem> list = fileList;
        // Page changes are ignored while the list is null or empty. Otherwise the new page index
        // becomes position and that item is refreshed.
        if (list != null && !list.isEmpty()) {
            position = index;
            refreshItem(index);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void onItemRemoved(int position, MediaItem item) {
        // The page at the same index is removed so the pages keep matching fileList.
        playerView.remove(position);
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        super.onItemClick(item, position);
        // This reads the field this.position, not the parameter, so the player follows whatever
        // the field holds after super.onItemClick.
        playerView.setCurrent(this.position);
    }

    @Override
    public String getDialogMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public Uri getFileUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        // If items remain and position is valid, the player jumps to that page. Otherwise the
        // player is cleared.
        if (fileList.size() != 0 && position >= 0) {
            playerView.setCurrent(position);
        } else {
            playerView.clear();
        }
    }

    @Override
    public void onItemDeleted(MediaItem item) {
        // Dropping the item from the repository keeps the shared video list in line with the
        // deleted files.
        MediaRepository.getInstance().removeVideo(item);
    }

    private <T extends View> T findItemView(@NonNull RecyclerView.ViewHolder helper, @IdRes int id) {
        // findViewById's generic return type hands back the view type the caller asks for, with no
        // cast.
        return helper.itemView.findViewById(id);
    }

    @Override
    public void onPause() {
        super.onPause();
        // playerView is set only in initData, so these null checks skip lifecycle calls made
        // before it exists.
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.destroy();
        }
    }

}
