package plib.core.video_player.player;

/**
 * The player of one page of a ListPlayerView.
 */
public interface IVodPlayer {
    void pause();

    void resume();
}
