package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Player callbacks for the page that plays. Events: 2004 playback began, 2014 the video is loaded.
 */
public interface IVodPlayerListener {
    void onPlayerStatus(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle bundle);

    void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle bundle);
}
