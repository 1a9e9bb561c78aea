/*
 * Shows one rounded carousel tile: a cover image decoded from the network, optionally layered over
 * a muted, looping video player. The player is created only if the config enables video when the
 * tile is constructed, and it is added before the image, so the image covers it until the player
 * reports info 3. setData loads the cover asynchronously and, when possible, binds the video. play
 * and pause keep a playing flag that onPrepared checks, so a play request made before the player
 * is ready still starts it. Detaching from the window calls release, which stops the player and
 * shows the cover again.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.DisplayUtil;
import com.elravo.adn.extend.view.widget.PlaceholderImageView;
import com.elravo.adn.huichuan.webview.view.base.RoundCornerFrameLayout;
import com.elravo.api.delegate.SimpleImageDecodeListener;
import com.elravo.replace.ISdkMediaPlayer;
import com.elravo.replace.SdkVideoView;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.service.NoahServices;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtil;

public class HCFeedWindowCarouselItemView extends RoundCornerFrameLayout {
    /**
     * URL of the bitmap now shown. It is set only when a decode result is applied and is used to
     * skip decoding the same URL again.
     */
    @Nullable
    private String imageUrl;
    /**
     * URL loaded into the player, or null after a reset or release; setData returns early when it
     * matches.
     */
    @Nullable
    private String videoUrl;
    /**
     * URL of the most recent setData call. Decode callbacks for any other URL are dropped, so a
     * slow earlier decode cannot replace a newer cover.
     */
    @Nullable
    private String pendingImageUrl;
    @NonNull
    public PlaceholderImageView imageView;
    /**
     * Non-null only if video was enabled at construction, so every video path checks it first.
     */
    @Nullable
    public SdkVideoView videoView;

    /*
     * 播放状态
     */
    private boolean playing;

    public HCFeedWindowCarouselItemView(Context context) {
        super(context);
        init(context);
    }

    private void initImageView(@NonNull Context context) {
        imageView = new PlaceholderImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ColorDrawable colorDrawable = new ColorDrawable(ResourceUtil.getColor(context, "noah_window_carousel_item_img_bg_color"));
        imageView.setPlaceHolderDrawable(colorDrawable);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(imageView, lp);
    }

    private void initVideoView(@NonNull Context context) {
        videoView = new SdkVideoView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(videoView, lp);
    }

    /**
     * A config value of 0, which is also the default when the key is missing, enables video; any
     * other value disables it.
     */
    private boolean isVideoPlayEnabled() {
        return NoahServices.getInstance().getConfig().getInt("noah_hc_window_carousel_play_video_enable", 0) == 0;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    public void setData(@NonNull HCFeedWindowCarouselItemBean data) {
        // Each listener captures its own requestImageUrl while pendingImageUrl moves on with later
        // calls. Example: setData(A) and then setData(B) before A decodes; A's callback sees B
        // pending and is ignored.
        pendingImageUrl = data.imageUrl;
        final String requestImageUrl = data.imageUrl;
        // Skips empty URLs and the URL already shown; with an empty URL the previous bitmap stays
        // in place.
        if (StringUtil.isNotEmpty(data.imageUrl) && !TextUtils.equals(data.imageUrl, imageUrl)) {
            SdkImgLoader.getInstance().decodeNetImage(data.imageUrl, new SimpleImageDecodeListener() {
                @Override
                public void onImageDecoded(String url, boolean success, Bitmap bitmap) {
                    // 解码成功且 bitmap 可用时才设置
                    if (success && bitmap != null && !bitmap.isRecycled()
                            && TextUtils.equals(requestImageUrl, pendingImageUrl)) {
                        imageUrl = url;
                        imageView.setImageBitmap(bitmap);
                    }
                }

            });
        }
        if (videoView != null && StringUtil.isNotEmpty(data.videoUrl)) {
            // Same video already bound: return without touching the listeners or the player, so
            // current playback continues.
            if (TextUtils.equals(videoUrl, data.videoUrl)) {
                return;
            }
            // Shows the cover again and clears playing, so the new video waits for play() before
            // it starts.
            imageView.setVisibility(VISIBLE);
            playing = false;
            videoUrl = data.videoUrl;
            videoView.setVisibility(VISIBLE);
            videoView.setVideoURI(Uri.parse(data.videoUrl));
            videoView.setMute(true);
            videoView.setOnInfoListener(new ISdkMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(ISdkMediaPlayer iSdkMediaPlayer, int what, int extra) {
                    // 收到 info 3 时隐藏封面图
                    if (what == 3) {
                        imageView.setVisibility(GONE);
                    }
                    return false;
                }
            });
            videoView.setOnErrorListener(new ISdkMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(ISdkMediaPlayer iSdkMediaPlayer, int what, int extra) {
                    // On a playback error the cover comes back over the player.
                    imageView.setVisibility(VISIBLE);
                    return false;
                }
            });
            videoView.setOnPreparedListener(new ISdkMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(ISdkMediaPlayer iSdkMediaPlayer) {
                    // Looping is set at every prepare. Starting here happens only if play() was
                    // called while the player was still preparing.
                    iSdkMediaPlayer.setLooping(true);
                    if (playing) {
                        videoView.start();
                    }
                }
            });
        } else {
            // No usable player or no video for this item: clear the state, stop any earlier video
            // and hide the player, leaving only the image.
            playing = false;
            videoUrl = null;
            if (videoView != null) {
                videoView.stop();
                videoView.setVisibility(GONE);
            }
            imageView.setVisibility(VISIBLE);
        }
    }

    private void init(@NonNull Context context) {
        // Rounds all four corners by 3dp.
        float radius = DisplayUtil.dip2px(getContext(), 3F);
        setRadius(radius, radius, radius, radius);
        // The config is read only here, so turning video on later never adds a player to an
        // existing tile.
        if (isVideoPlayEnabled()) {
            initVideoView(context);
        }
        initImageView(context);
    }

    /**
     * Stops and releases the player but keeps the videoView reference. Clearing videoUrl makes a
     * later setData with the same URL call setVideoURI again instead of returning early.
     */
    public void release() {
        playing = false;
        videoUrl = null;
        if (videoView != null) {
            videoView.stop();
            videoView.release();
        }
        imageView.setVisibility(VISIBLE);
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
        playing = false;
    }

    /**
     * Rechecks the config on each call. If video is disabled, playing stays as it was and nothing
     * starts. Setting playing lets onPrepared start a player that was not yet ready.
     */
    public void play() {
        if (isVideoPlayEnabled()) {
            if (videoView != null) {
                videoView.start();
            }
            playing = true;
        }
    }
}
