/*
 * Renders a mediation feed ad into a caller-supplied container by choosing a layout from the ad's
 * image mode, filling it and registering it for clicks. bindAd is the entry point: ensureContainer
 * reuses or inflates a tagged layout, then a pic, group or video binder looks up child views by
 * string tags from resources and builds a MediationViewBinder from their ids. Each of those
 * binders hands off to bindData, which wires the dislike button, the click and creative view
 * lists, the text fields and the call-to-action label. Dislike in every form goes through
 * handleDislike, which hides the view and notifies a native feed callback.
 */
package app.feedad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.init.BaseApplication;
import app.utils.ScreenUtils2;
import lorveno.FeedAdSource;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

public class NativeFeedBinder {

    private static final String loadTag = "loadNativeAd";

    /**
     * Public route to the same hide-and-notify step used when the user dismisses an ad; the
     * dislike dialog's selection handler in bindData calls back into it.
     */
    public static void dislike(View convertView, QfqAdLoader.QfqFeedCallback callback) {
        handleDislike(convertView, callback);
    }

    /**
     * Returns the resource id of the tag under which the bound layout can be found in container.
     * If a view tagged with the "all" type is already present it wins over the requested tag, so
     * one shared layout serves every image mode. Callers look the returned tag up inside
     * container, so any layout inflated here must contain a view tagged with that string.
     */
    private static int ensureContainer(Activity activity, ViewGroup container, int tag, int layoutId) {
        int checkType = R.string.qfq_tag_gm_native_type_all;
        // The tag string comes from application resources, so the layout XML and this lookup must
        // use the same string resource for the match to work.
        View existing = container.findViewWithTag(BaseApplication.instance.getResources().getString(checkType));
        if(existing != null) {
            tag = checkType;
        } else {
            existing = container.findViewWithTag(BaseApplication.instance.getResources().getString(tag));
        }
        // Only when neither the shared layout nor the requested one is present is the container
        // cleared and refilled, so a layout left in place by an earlier bind is reused rather than
        // inflated again.
        if (existing == null) {
            container.removeAllViews();
            View itemView = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, container, false);
            container.addView(itemView);
        }
        return tag;
    }

    /**
     * Does nothing when the ad or container is null; otherwise picks a layout and binder from
     * getImageMode. Because ensureContainer may return the "all" tag, the binders below must cope
     * with a shared layout that holds views for every mode, which is why each one hides the
     * sections it does not use.
     */
    public static void bindAd(Activity activity, int viewLayoutId, ViewGroup container, TTFeedAd feedAd, FeedAdSource ctrl, QfqAdLoader.QfqFeedCallback callback) {
        if (feedAd != null && container != null) {
            String bindingMessage = "bindingNativeAd: " + feedAd.getImageMode();
            final int adStyle = feedAd.getImageMode();

            // Labels follow the case comments: 2 small picture, 3 large picture, 4 three-image
            // group, 5 and 15 large video, 16 vertical picture; the picture modes share bindPicAd
            // and differ only in layout.
            switch (adStyle){
                case 2:
                    /**小图**/
                    int smallPicTag = ensureContainer(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                    bindPicAd(activity, viewLayoutId, container, smallPicTag, feedAd, ctrl, callback);
                    break;
                case 3:
                    /**大图**/
                    int largePicTag = ensureContainer(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                    bindPicAd(activity, viewLayoutId, container, largePicTag, feedAd, ctrl, callback);
                    break;
                case 4://三张组图
                    /**组图**/
                    int groupTag = ensureContainer(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                    bindGroupAd(activity, viewLayoutId, container, groupTag, feedAd, ctrl, callback);
                    break;
                // Both values fall through to the same video layout and binder.
                case 5:
                case 15:
                    /**大图视频**/
                    int largeVideoTag = ensureContainer(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                    bindVideoAd(activity, viewLayoutId, container, largeVideoTag, feedAd, ctrl, callback);
                    break;
                case 16:
                    /**竖图**/
                    int verticalTag = ensureContainer(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                    bindPicAd(activity, viewLayoutId, container, verticalTag, feedAd, ctrl, callback);
                    break;
                // Any other image mode leaves the container untouched, so whatever it showed
                // before stays visible.
                default:
                    break;
            }
        }
    }


    /**
     * References to the views found by tag in one bound layout, plus the binder built from their
     * ids; any field can be null when the layout lacks that tag, and the binders check each one
     * before use.
     */
    public static class AdViewHolder {

        public MediationViewBinder binder;
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public ViewGroup logoLayout;
        public View callToActionView;
        public View dislikeView;

        /**
         * Holders are only created inside this class by the bind methods.
         */
        private AdViewHolder() {}

    }

    /**
     * Adds the single main image used by the small, large and vertical picture modes.
     */
    public static class PicViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private PicViewHolder() {}
    }

    /**
     * Adds the three images of the group mode; the first also serves as the main image id in
     * bindGroupAd.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {}
    }

    /**
     * Adds the frame the SDK receives as its media view for video ads.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {}
    }

    /**
     * Shared tail of every binder: sets up the dislike button, registers click and creative views
     * with ctrl using the binder, then fills title, description, source, icon and the
     * call-to-action label. CONTAINER_TAG must be the same tag the caller used, because the tagged
     * layout is looked up again here as the registration root.
     */
    private static void bindData(Activity activity, View convertView, int CONTAINER_TAG, AdViewHolder viewHolder, TTFeedAd feedAd, MediationViewBinder binder, FeedAdSource ctrl, QfqAdLoader.QfqFeedCallback callback) {
        String dislikeMessage = "bindData dislike: " + feedAd.getMediationManager().hasDislike();
        String sourceMessage = "source" + feedAd.getSource();
        // The dislike button is forced visible whenever the layout has one, whatever state a
        // previous bind left it in.
        if (viewHolder.dislikeView != null) {
            viewHolder.dislikeView.setVisibility(View.VISIBLE);
            viewHolder.dislikeView.setOnClickListener(v -> {
                // The SDK dialog is used only when the mediation manager reports dislike support;
                // otherwise the click hides the ad at once.
                TTAdDislike ttAdDislike = feedAd.getMediationManager().hasDislike() ? feedAd.getDislikeDialog(activity) : null;
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {}

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Only a confirmed choice in the dialog removes the ad; showing or
                            // cancelling the dialog leaves it in place.
                            dislike(convertView, callback);
                        }

                        @Override
                        public void onCancel() {}
                    });
                } else {
                    // Without an SDK dialog the tap itself counts as a dislike, hiding convertView
                    // and notifying the callback.
                    handleDislike(convertView, callback);
                }
            });
        }
        // Which views react to clicks depends on the layout: with no call-to-action view the whole
        // item, title, description and the mode's images are clickable; with one, only that button
        // is.
        List<View> clickViews = new ArrayList<>();
        // The instanceof chain decides which images join the list, so a new holder subclass needs
        // its own branch here to make its media clickable.
        if (viewHolder.callToActionView == null) {
            clickViews.add(convertView);//整个convertView都可点击
            clickViews.add(viewHolder.titleView);
            clickViews.add(viewHolder.descriptionView);
            if (viewHolder instanceof PicViewHolder) {
                clickViews.add(((PicViewHolder) viewHolder).mainImage);
            } else if (viewHolder instanceof VideoViewHolder) {
                clickViews.add(((VideoViewHolder) viewHolder).mediaView);
            } else if (viewHolder instanceof GroupViewHolder) {
                GroupViewHolder groupHolder = (GroupViewHolder) viewHolder;
                clickViews.add(groupHolder.groupImage1);
                clickViews.add(groupHolder.groupImage2);
                clickViews.add(groupHolder.groupImage3);
            }
        } else {
            clickViews.add(viewHolder.callToActionView);
        }
        // The call-to-action view is always passed as the creative view, separately from the plain
        // click list.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.callToActionView);
        // Registration happens only for a FrameLayout root; any other type gets a toast and no
        // click registration, although the text fields below are still filled.
        if (convertView instanceof FrameLayout) {
            // Restores visibility in case an earlier dislike on this container set it to GONE
            // through handleDislike.
            if (convertView.getVisibility() != View.VISIBLE) {
                convertView.setVisibility(View.VISIBLE);
            }
            // Re-finds the layout chosen by ensureContainer and makes it visible, since the
            // binders may reuse a layout that another mode hid.
            View currentLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(CONTAINER_TAG));
            if (currentLayout.getVisibility() != View.VISIBLE) {
                currentLayout.setVisibility(View.VISIBLE);
            }
            // The tagged layout becomes the registration root when it is itself a FrameLayout;
            // otherwise the outer convertView is used.
            ctrl.registerViewForInteraction(activity,(ViewGroup)(currentLayout instanceof FrameLayout ? currentLayout : convertView), clickViews, creativeViews, null, null, binder);
        } else {
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
        }
        if (viewHolder.titleView != null) {
            viewHolder.titleView.setText(feedAd.getTitle());
        }
        if (viewHolder.descriptionView != null) {
            viewHolder.descriptionView.setText(feedAd.getDescription());
        }
        if (viewHolder.sourceView != null) {
            // An empty or null source falls back to the fixed label "广告来源".
            viewHolder.sourceView.setText(TextUtils.isEmpty(feedAd.getSource()) ? "广告来源" : feedAd.getSource());
        }
        // The icon is loaded only when the ad has an icon image with a non-null URL; otherwise the
        // icon view keeps its previous content.
        String iconUrl = null;
        if (feedAd.getIcon() != null) {
            iconUrl = feedAd.getIcon().getImageUrl();
        }
        if (iconUrl != null) {
            QfqImageUtil.load(viewHolder.iconView, iconUrl);
        }

        String ctaText = feedAd.getButtonText();
        if (viewHolder.callToActionView != null) {
            // The label depends on the interaction type: 4 uses the ad's button text with "立即下载"
            // as the fallback, 5 always shows "立即拨打", and any other value uses the button text
            // with "查看详情" as the fallback.
            switch (feedAd.getInteractionType()) {
                // For example, an ad of type 4 with empty button text shows "立即下载", while button
                // text "安装" is shown unchanged.
                case 4: {
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(ctaText) ? "立即下载" : ctaText);
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(ctaText) ? "立即下载" : ctaText);
                    }
                    break;
                }
                // This branch ignores the ad's own button text and always shows the fixed label.
                case 5: {
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText("立即拨打");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                }
                // Both Button and TextView are handled; a call-to-action view of any other type is
                // only made visible and gets no text.
                default:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(ctaText) ? "查看详情" : ctaText);
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(ctaText) ? "查看详情" : ctaText);
                    }
                    break;
            }
        }

    }


    /**
     * Hides rather than removes convertView, so the views stay in place and a later bind can show
     * them again through bindData.
     */
    private static void handleDislike(View convertView, QfqAdLoader.QfqFeedCallback callback) {
        if (convertView != null) {
            convertView.setVisibility(View.GONE);
        }
        // Only the native feed subtype of the callback has onDislike; other callback types and
        // null get no notification.
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
    }


    /**
     * Binds the single-image modes: collects holder views from the tagged layout, hides the group
     * and video sections a shared layout may contain, builds the view binder, runs bindData and
     * finally loads the first image.
     */
    private static void bindPicAd(Activity activity, int viewLayoutId, @NonNull View convertView, int CONTAINER_TAG, @NonNull TTFeedAd feedAd, FeedAdSource ctrl, QfqAdLoader.QfqFeedCallback callback) {
        PicViewHolder viewHolder = new PicViewHolder();
        // All later lookups search within this tagged layout, not the whole container, so views of
        // an unused layout elsewhere in the container are not picked up.
        View container = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(CONTAINER_TAG));
        viewHolder.titleView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.mainImage = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        viewHolder.iconView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.dislikeView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        /**
         * 大类多种小类，小图广告，小图广告没有组图视图，大图广告没有组图视图
         */
        View objectGroup = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // A shared layout carries group and video sections too; hiding them keeps a picture ad
        // from showing leftovers of an earlier group or video bind.
        if (objectGroup != null) {
            objectGroup.setVisibility(View.GONE);
        }
        //没有视频
        View objectVideo = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (objectVideo != null) {
            objectVideo.setVisibility(View.GONE);
        }
        // Only ids of views present in the layout are registered, so a layout can leave out any
        // optional element.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(viewLayoutId);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // Made visible again because the video and group binders hide it when they reuse the same
        // layout.
        if (viewHolder.mainImage != null) {
            viewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(viewHolder.mainImage.getId());
        }

        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }
        // Clearing the logo frame before registering it drops children from a previous bind of a
        // reused layout, and bringToFront keeps it above sibling views.
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }
        // The binder is kept on the holder and passed on to bindData for registration.
        viewHolder.binder = builder.build();
        bindData(activity, convertView, CONTAINER_TAG, viewHolder, feedAd, viewHolder.binder, ctrl, callback);

        // Only the first entry of the image list is loaded, and only when the list has at least
        // one element.
        List<TTImage> imageList = feedAd.getImageList();
        if (CollectionUtils.isNotEmpty(imageList)) {
            QfqImageUtil.load(viewHolder.mainImage, imageList.get(0).getImageUrl());
        }
    }

    /**
     * Binds the video modes: hides the picture and group sections, makes sure the shared layout
     * has a video frame, collects holder views, builds the binder with the media view id and runs
     * bindData.
     */
    private static void bindVideoAd(Activity activity, int viewLayoutId, @NonNull View convertView, int CONTAINER_TAG, @NonNull TTFeedAd feedAd,FeedAdSource ctrl, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder viewHolder = new VideoViewHolder();
        View container = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(CONTAINER_TAG));
        View objectImage = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (objectImage != null) {
            objectImage.setVisibility(View.GONE);
        }
        //组图
        View objectGroup = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (objectGroup != null) {
            objectGroup.setVisibility(View.GONE);
        }

        //通用布局中没有视频视图时，手动添加一个
        if (R.string.qfq_tag_gm_native_type_all == CONTAINER_TAG) {
            // Only the shared "all" layout gets a video frame added on demand; the dedicated video
            // layout is used as inflated.
            View videoObject = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoObject == null) {
                ViewGroup parent = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout SGVideoLayout = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, parent, false);
                // The frame's height is half of the screen width less 76 dp; for a 1080 px wide
                // screen where 76 dp is 228 px this gives (1080 - 228) / 2 = 426 px.
                int height = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams layoutParams = SGVideoLayout.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = height;
                    SGVideoLayout.setLayoutParams(layoutParams);
                }
                // The frame is added to the main content section before the holder lookups below,
                // so the video tag search can find it, provided the inflated layout carries that
                // tag.
                parent.addView(SGVideoLayout);
            }
        }

        // These lookups must follow the frame insertion above, otherwise mediaView would be null
        // on the first bind of a shared layout.
        viewHolder.titleView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        // Becomes the media view registered with the SDK; it is made visible because the picture
        // and group binders hide it.
        viewHolder.mediaView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(viewLayoutId);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }

        if (viewHolder.mediaView != null) {
            viewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(viewHolder.mediaView.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }
        // The binder is built inline and passed straight to bindData without being stored on the
        // holder.
        bindData(activity, convertView, CONTAINER_TAG, viewHolder, feedAd, builder.build(), ctrl, callback);

    }

    /**
     * Binds the three-image group mode: shows the group section in a shared layout, hides the main
     * image and video sections, collects the three image views, builds the binder and loads up to
     * three images after bindData.
     */
    private static void bindGroupAd(Activity activity, int viewLayoutId, @NonNull View convertView, int CONTAINER_TAG, @NonNull TTFeedAd feedAd,FeedAdSource ctrl, QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder viewHolder = new GroupViewHolder();
        View container = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(CONTAINER_TAG));
        /**
         * 大类多种小类，组图广告，组图广告没有大图视图
         */
        if (R.string.qfq_tag_gm_native_type_all == CONTAINER_TAG) {
            // In the shared layout the group section may be hidden by an earlier picture or video
            // bind, so it is shown again here; dedicated group layouts skip this step.
            View objectGroup = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            objectGroup.setVisibility(View.VISIBLE);
        }

        // Main image and video sections are hidden so a shared layout shows only the group images.
        View objectImage = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (objectImage != null) {
            objectImage.setVisibility(View.GONE);
        }
        View objectVideo = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (objectVideo != null) {
            objectVideo.setVisibility(View.GONE);
        }
        viewHolder.titleView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.groupImage1 = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2 = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        viewHolder.groupImage3 = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        viewHolder.dislikeView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(viewLayoutId);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // The first group image is also registered as the main image id, so the binder has a main
        // image even in group mode.
        if (viewHolder.groupImage1 != null) {
            builder.mainImageId(viewHolder.groupImage1.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        // Each group image id is registered separately, and only for slots the layout contains.
        if (viewHolder.groupImage1 != null) {
            builder.groupImage1Id(viewHolder.groupImage1.getId());
        }
        if (viewHolder.groupImage2 != null) {
            builder.groupImage2Id(viewHolder.groupImage2.getId());
        }
        if (viewHolder.groupImage3 != null) {
            builder.groupImage3Id(viewHolder.groupImage3.getId());
        }
        // Stored on the holder like the picture binder, then handed to bindData.
        viewHolder.binder = builder.build();
        bindData(activity, convertView, CONTAINER_TAG, viewHolder, feedAd, viewHolder.binder, ctrl, callback);
        // Images load only when the ad provides at least three; with fewer, none are loaded, and
        // each null URL among the first three is skipped.
        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
            String imageUrl1 = feedAd.getImageList().get(0).getImageUrl();
            String imageUrl2 = feedAd.getImageList().get(1).getImageUrl();
            String imageUrl3 = feedAd.getImageList().get(2).getImageUrl();
            if (imageUrl1 != null) {
                QfqImageUtil.load(viewHolder.groupImage1, imageUrl1);
            }
            if (imageUrl2 != null) {
                QfqImageUtil.load(viewHolder.groupImage2, imageUrl2);
            }
            if (imageUrl3 != null) {
                QfqImageUtil.load(viewHolder.groupImage3, imageUrl3);
            }
        }
    }
}
