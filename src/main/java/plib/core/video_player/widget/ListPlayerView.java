package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

/**
 * A vertical pager of videos: each page is a view of the caller's adapter, and the page in view
 * plays its file in a VideoView over it.
 */
public class ListPlayerView extends FrameLayout implements IVodPlayer {
    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int previous);
    }

    private final RecyclerView pager;
    private final VideoView video;
    private final List<String> paths = new ArrayList<>();
    private IVodPlayerListener playerListener;
    private PagerListener pagerListener;
    private boolean scrollPrevious = true;
    private int current = -1;

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                return dy < 0 && !scrollPrevious ? 0 : super.scrollVerticallyBy(dy, recycler, state);
            }
        });
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (page >= 0 && page != current) {
                        play(page);
                    }
                }
            }
        });
        video = new VideoView(context);
        video.setOnPreparedListener(mp -> event(2014));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        pager.setAdapter(adapter);
        playerListener = listener;
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPrevious = enable;
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void addData(List<String> data) {
        paths.addAll(data);
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        pager.scrollToPosition(position);
        play(position);
    }

    public void remove(int position) {
        paths.remove(position);
        pager.getAdapter().notifyItemRemoved(position);
        if (position == current) {
            video.stopPlayback();
            current = -1;
        } else if (position < current) {
            current--;
        }
    }

    public void clear() {
        paths.clear();
        video.stopPlayback();
        current = -1;
        pager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void pause() {
        video.pause();
    }

    @Override
    public void resume() {
        if (current >= 0) {
            video.start();
        }
    }

    public void destroy() {
        video.stopPlayback();
    }

    private void play(int position) {
        int previous = current;
        current = position;
        video.setVideoPath(paths.get(position));
        video.start();
        event(2004);
        if (pagerListener != null) {
            pagerListener.onPageSelected(pager.findViewHolderForAdapterPosition(position), position, previous);
        }
    }

    private void event(int code) {
        if (playerListener != null && current >= 0) {
            playerListener.onPlayerEvent(pager.findViewHolderForAdapterPosition(current), this, code, new Bundle());
        }
    }
}
