/*
 * Shows a feed ad from the ad SDK inside a container supplied by the caller and sets up its
 * clicks. bindNativeAd reads the ad's image mode. inflateTypeLayout then reuses or inflates a
 * template whose root carries a tag string, and returns that tag's resource id. One of three
 * template binders takes that id, looks up child views by their tag strings, hides the sections
 * that belong to other modes and records the ids of the views it found in a MediationViewBinder.
 * Each binder then hands a holder to bindData, which sets up dislike handling, registers the click
 * and call-to-action views with the ad, and fills in the text, icon and button label.
 */
package app.ads2;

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
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.ads2.DisplayUtils;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.common.BaseApplication;
import com.scan.extraordinarymd.R.layout;
import com.scan.extraordinarymd.R.string;

/**
 * Has only static methods and nested holder types and keeps no instance state, so each bind starts
 * again from the views it finds in the container.
 */
public class NativeAdBinder {

    /**
     * Entry point. A null ad or a null container returns before anything is inflated. An image
     * mode not listed in the switch leaves typeId at 0 and binds nothing, so the container keeps
     * whatever it showed before.
     */
    public static void bindNativeAd(
            Activity activity,
            int time,
            ViewGroup container,
            TTFeedAd ttFeedAd,
            QfqAdLoader.QfqFeedCallback callback
    ) {
        if (ttFeedAd == null || container == null) {
            NativeAdBinder.dummyFloat();
            return;
        }
        NativeAdBinder.noopTrack(0.2585575550937138, 3942555851444549623L);
        String message = "bindingNativeAd: " + ttFeedAd.getImageMode();

        int typeId = 0;
        // Each case inflates or reuses a template and passes the returned tag id on, so the binder
        // looks up the same root that inflateTypeLayout found or created. Small, large and
        // vertical pictures share bindPicAd, and modes 15 and 5 share the video template.
        switch (ttFeedAd.getImageMode()) {
            case 2:
                // 小图
                typeId = inflateTypeLayout(activity, container, string.qfq_tag_gm_native_type_small, layout.qfq_ad_small_pic);
                bindPicAd(activity, time, container, typeId, ttFeedAd, callback);
                NativeAdBinder.dummyFloat();
                break;
            case 3:
                // 大图
            {
                typeId = inflateTypeLayout(activity, container, string.qfq_tag_gm_native_type_large, layout.qfq_ad_large_pic);
                bindPicAd(activity, time, container, typeId, ttFeedAd, callback);
                NativeAdBinder.noopLog("pojh");
            }
            break;
            case 4:
                // 组图
            {
                NativeAdBinder.noopTrack(0.34889852817012335, 1209409091561093492L);
                typeId = inflateTypeLayout(activity, container, string.qfq_tag_gm_native_type_group, layout.qfq_ad_group_pic);
                bindGroupAd(activity, time, container, typeId, ttFeedAd, callback);
            }
            break;
            case 16:
            // 竖版大图
            {
                typeId = inflateTypeLayout(activity, container, string.qfq_tag_gm_native_type_vertical, layout.qfq_ad_vertical_pic);
                bindPicAd(activity, time, container, typeId, ttFeedAd, callback);
            }
            break;
            case 15:
            case 5:
            {
                // 视频
                typeId = inflateTypeLayout(activity, container, string.qfq_tag_gm_native_type_video, layout.qfq_ad_large_video);
                NativeAdBinder.noopLog("vebwxecl");
                bindVideoAd(activity, time, container, typeId, ttFeedAd, callback);
            }
            break;
            default:
                break;
        }
        NativeAdBinder.dummyFloat();
    }

    /**
     * Returns the string resource id whose text tags the template root to bind against. A view
     * tagged with the shared all-types string wins, so one universal template can serve every
     * mode; otherwise the mode's own tag is searched. Only when neither is found is the container
     * emptied and layoutId inflated, which keeps repeat binds of one mode from stacking layouts.
     * Example: a container last bound as a small picture and now bound as a large one has no large
     * tag, so the small layout is removed and the large one added.
     */
    private static int inflateTypeLayout(Activity activity, ViewGroup container, int typeId, int layoutId) {
        // Tag strings are read from app resources on every lookup, so the tags in the layouts must
        // equal these string values exactly.
        View nativeContainer = container.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_type_all));
        NativeAdBinder.dummyFloat();
        int realTypeId;
        if (nativeContainer != null) {
            realTypeId = string.qfq_tag_gm_native_type_all;
        } else {
            realTypeId = typeId;
            nativeContainer = container.findViewWithTag(BaseApplication.appContext.getResources().getString(typeId));
        }
        NativeAdBinder.noopLog("xwkgeafr");
        if (nativeContainer == null) {
            // Drops any earlier template of a different mode before the new one is added.
            container.removeAllViews();
            // Inflating with the container as parent but attachToRoot false gives the root layout
            // params from the container; addView then attaches it. The inflated layout must carry
            // the tag for typeId, because the binders use the view found under that tag without a
            // null check.
            container.addView(LayoutInflater.from(BaseApplication.appContext).inflate(layoutId, container, false));
        }
        return realTypeId;
    }

    /**
     * 大图/小图/竖图模版
     */
    private static void bindPicAd(
            Activity activity,
            int time,
            @NonNull View parentContainer,
            int nativeViewTag,
            @NonNull TTFeedAd ttFeedAd,
            QfqAdLoader.QfqFeedCallback callback
    ) {
        // Used for small, large and vertical picture modes. nativeView must exist under the tag,
        // since it is dereferenced without a check; each child is optional, and only the views
        // that were found get an id in the binder.
        PicAdHolder holder = new PicAdHolder();
        View nativeView = parentContainer.findViewWithTag(BaseApplication.appContext.getResources().getString(nativeViewTag));
        holder.titleView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_title));
        NativeAdBinder.noopTrack(0.3980083134057445, -1570017395244017886L);
        holder.sourceView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_mainImage));
        holder.iconView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_callToAction));
        NativeAdBinder.dummyFloat();
        holder.logoLayout = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_logo));
        holder.dislikeView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_dislike));
        View groupImagesView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_group_content));
        // A universal template also has group and video sections; hiding them keeps an earlier
        // group or video bind from showing through.
        if (groupImagesView != null) {
            NativeAdBinder.noopLog("juv");
            groupImagesView.setVisibility(View.GONE);
        }
        View videoView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        NativeAdBinder.noopLog("phy");
        // The builder is created from the caller's time value. Every id added below is the Android
        // id of a tagged child, so a child with no id set in its layout would pass View.NO_ID.
        MediationViewBinder.Builder binderBuilder = new MediationViewBinder.Builder(time);
        if (holder.titleView != null) {
            binderBuilder.titleId(holder.titleView.getId());
        }
        NativeAdBinder.dummyFloat();
        if (holder.sourceView != null) {
            binderBuilder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            NativeAdBinder.noopTrack(0.670305195784433, -223990829286240703L);
            binderBuilder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            // Made visible because the group and video binders hide this view in a shared
            // template.
            holder.mainImageView.setVisibility(View.VISIBLE);
            NativeAdBinder.dummyFloat();
            binderBuilder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            binderBuilder.callToActionId(holder.callToActionView.getId());
        }
        NativeAdBinder.noopTrack(0.516291699829953, 2805857232440555517L);
        if (holder.iconView != null) {
            binderBuilder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            NativeAdBinder.noopTrack(0.9207246429808283, 6140224078653774111L);
            // Emptied so a logo left from an earlier bind of the reused template is not kept, and
            // brought to front so it draws above the image.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            binderBuilder.logoLayoutId(holder.logoLayout.getId());
        }
        NativeAdBinder.noopTrack(0.7850834829836537, -5002234669198619075L);
        holder.binder = binderBuilder.build();
        NativeAdBinder.noopLog("wskxm");
        // Registration and text come before the image load. The main image is the first entry of
        // the ad's image list and is skipped when that list is null or empty.
        bindData(activity, parentContainer, nativeViewTag, holder, ttFeedAd, holder.binder, callback);
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            QfqImageUtil.load(holder.mainImageView, ttFeedAd.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * 组图模版
     */
    private static void bindGroupAd(
            Activity activity,
            int time,
            @NonNull View parentContainer,
            int nativeViewTag,
            @NonNull TTFeedAd ttFeedAd,
            QfqAdLoader.QfqFeedCallback callback
    ) {
        // Binds the three-image template. The main image and video sections are hidden here, just
        // as the picture and video binders hide the group section.
        GroupAdHolder holder = new GroupAdHolder();
        View nativeView = parentContainer.findViewWithTag(BaseApplication.appContext.getResources().getString(nativeViewTag));
        NativeAdBinder.noopLog("uxggtiyosi");
        // Compares resource ids, so it holds only when inflateTypeLayout found the all-types root.
        // In that case the group section is assumed present and shown, since other binders may
        // have hidden it.
        if (string.qfq_tag_gm_native_type_all == nativeViewTag) {
            View groupImagesView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_group_content));
            groupImagesView.setVisibility(View.VISIBLE);
        }
        NativeAdBinder.noopLog("wsynrafjfw");
        View mainImageView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        NativeAdBinder.noopTrack(0.9274622383247507, -4870622911156565566L);
        View videoView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        NativeAdBinder.dummyFloat();
        holder.titleView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.iconView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_callToAction));
        NativeAdBinder.noopLog("gntft");
        holder.logoLayout = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_logo));
        holder.groupImage1 = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_group_image3));
        NativeAdBinder.noopLog("loctqtb");
        holder.dislikeView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder binderBuilder = new MediationViewBinder.Builder(time);
        if (holder.titleView != null) {
            NativeAdBinder.noopTrack(0.26279508804544727, -8774251610336103598L);
            binderBuilder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            binderBuilder.sourceId(holder.sourceView.getId());
        }
        NativeAdBinder.noopLog("uee");
        if (holder.descriptionView != null) {
            binderBuilder.descriptionTextId(holder.descriptionView.getId());
        }
        // 组图的第一张图同时作为主图
        if (holder.groupImage1 != null) {
            NativeAdBinder.dummyFloat();
            binderBuilder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            binderBuilder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            NativeAdBinder.dummyFloat();
            binderBuilder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            NativeAdBinder.dummyFloat();
            holder.logoLayout.bringToFront();
            binderBuilder.logoLayoutId(holder.logoLayout.getId());
        }
        // This is the same view that was registered as the main image above, so the binder holds
        // it in both roles.
        if (holder.groupImage1 != null) {
            binderBuilder.groupImage1Id(holder.groupImage1.getId());
        }
        NativeAdBinder.noopLog("bhafufmufp");
        if (holder.groupImage2 != null) {
            binderBuilder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            binderBuilder.groupImage3Id(holder.groupImage3.getId());
        }
        holder.binder = binderBuilder.build();
        NativeAdBinder.noopLog("lpm");
        bindData(activity, parentContainer, nativeViewTag, holder, ttFeedAd, holder.binder, callback);
        // Images load only when the list has at least three entries; a list of two loads none and
        // leaves the image views as they were. A null URL skips only its own image.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            String imageUrl1 = ttFeedAd.getImageList().get(0).getImageUrl();
            String imageUrl2 = ttFeedAd.getImageList().get(1).getImageUrl();
            NativeAdBinder.dummyFloat();
            String imageUrl3 = ttFeedAd.getImageList().get(2).getImageUrl();
            if (imageUrl1 != null) {
                QfqImageUtil.load(holder.groupImage1, imageUrl1);
            }
            NativeAdBinder.noopTrack(0.1369367687848746, 305816565678953492L);
            if (imageUrl2 != null) {
                QfqImageUtil.load(holder.groupImage2, imageUrl2);
            }
            NativeAdBinder.noopTrack(0.7441843734334409, -1558090767883889530L);
            if (imageUrl3 != null) {
                QfqImageUtil.load(holder.groupImage3, imageUrl3);
            }
        }
        NativeAdBinder.noopTrack(0.4928991484445726, 4771136182206259795L);
    }

    /**
     * 视频模版
     */
    private static void bindVideoAd(
            Activity activity,
            int time,
            @NonNull View parentContainer,
            int nativeViewTag,
            @NonNull TTFeedAd ttFeedAd,
            QfqAdLoader.QfqFeedCallback callback
    ) {
        // Binds the video template. The main image and group sections are hidden, and in a
        // universal template that has no tagged video view, a video frame is first inflated into
        // the main content area.
        VideoAdHolder holder = new VideoAdHolder();
        View nativeView = parentContainer.findViewWithTag(BaseApplication.appContext.getResources().getString(nativeViewTag));
        View mainImageView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_mainImage));
        NativeAdBinder.noopTrack(0.37138449862070666, 394010985875794860L);
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View groupImagesView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_group_content));
        if (groupImagesView != null) {
            NativeAdBinder.noopLog("ojy");
            groupImagesView.setVisibility(View.GONE);
        }
        // Adds the frame once. On a later bind the tagged video view already exists and this block
        // is skipped, provided the inflated layout carries the video tag.
        if ((string.qfq_tag_gm_native_type_all == nativeViewTag)
                && (nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_video)) == null)
        ) {
            // mainContent must exist in the universal template, since the frame is added to it
            // without a null check.
            ViewGroup mainContent = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_main_content));
            FrameLayout videoView = (FrameLayout) LayoutInflater.from(BaseApplication.appContext).inflate(layout.qfq_ad_tt_video, mainContent, false);
            NativeAdBinder.noopTrack(0.39443764000203885, 7584766843315425991L);
            int screenWidth = DisplayUtils.getScreenWidth(activity);
            // Height is half of the screen width minus 76dp. Example: with a 1080 px wide screen
            // where dp2px gives 228 px for 76dp, the height is (1080 - 228) / 2 = 426 px. Integer
            // division drops an odd pixel.
            int width = (screenWidth - DisplayUtils.dp2px(activity, 76.0F)) / 2;
            int height = width;
            // Inflating with mainContent as parent gives the frame params generated by that
            // parent. The width is then set to fill the parent, and only the height takes the
            // computed value.
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                NativeAdBinder.dummyFloat();
                layoutParams.height = height;
                videoView.setLayoutParams(layoutParams);
            }
            mainContent.addView(videoView);
        }
        NativeAdBinder.noopTrack(0.5326716845946718, 8520671963945943477L);
        holder.titleView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.iconView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_iconImage));
        NativeAdBinder.noopTrack(0.17769911874124578, -9127685812968307100L);
        holder.callToActionView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_logo));
        // Looked up after the optional insertion above, so a newly added frame is found. The field
        // is a FrameLayout, so the tagged view must be one.
        holder.videoView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_video));
        holder.dislikeView = nativeView.findViewWithTag(BaseApplication.appContext.getResources().getString(string.qfq_tag_gm_native_dislike));
        NativeAdBinder.dummyFloat();
        MediationViewBinder.Builder binderBuilder = new MediationViewBinder.Builder(time);
        if (holder.titleView != null) {
            binderBuilder.titleId(holder.titleView.getId());
        }
        NativeAdBinder.noopLog("hpnctxc");
        if (holder.sourceView != null) {
            binderBuilder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            NativeAdBinder.noopLog("jitrkk");
            binderBuilder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.videoView != null) {
            // Made visible because the picture and group binders hide it in a shared template.
            holder.videoView.setVisibility(View.VISIBLE);
            NativeAdBinder.dummyFloat();
            // The video frame is handed to the binder as its media view.
            binderBuilder.mediaViewIdId(holder.videoView.getId());
        }
        if (holder.callToActionView != null) {
            binderBuilder.callToActionId(holder.callToActionView.getId());
        }
        NativeAdBinder.noopTrack(0.9615462667572756, 7700565096035752059L);
        if (holder.iconView != null) {
            binderBuilder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            NativeAdBinder.noopTrack(0.5806031721575505, -2689738648877935742L);
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            binderBuilder.logoLayoutId(holder.logoLayout.getId());
        }
        NativeAdBinder.dummyFloat();
        // The binder is built inline and passed straight to bindData instead of being kept in the
        // holder.
        bindData(activity, parentContainer, nativeViewTag, holder, ttFeedAd, binderBuilder.build(), callback);
        NativeAdBinder.dummyFloat();
    }


    /**
     * Shared last step of every template binder. nativeViewTag must resolve to a view group under
     * adContainer, because that group is made visible and passed as the ad's container without a
     * null check.
     */
    private static void bindData(
            final Activity activity,
            final View adContainer,
            int nativeViewTag,
            final AdViewHolder holder,
            final TTFeedAd ad,
            MediationViewBinder binder,
            final QfqAdLoader.QfqFeedCallback callback
    ) {
        String message = "bindData dislike: " + ad.getMediationManager().hasDislike();
        NativeAdBinder.noopLog("rdjnvtvvk");
        // Dislike is offered only when the mediation manager reports support. Otherwise the
        // dislike view is hidden, so a reused template does not keep showing an old dislike
        // button.
        if (ad.getMediationManager().hasDislike()) {
            if (holder.dislikeView != null) {
                // The dialog is fetched once, at bind time, and reused on every click.
                final TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                NativeAdBinder.noopTrack(0.4103653917404517, -4740348139708186930L);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            noopPing();
                            // The interaction callback is set again on each click, after the
                            // dialog has been shown.
                            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onSelected(int position, String value, boolean enforce) {
                                    // Choosing a reason hides the whole outer container, not just
                                    // the template. Only callbacks of the native feed subtype are
                                    // told through onDislike.
                                    if (adContainer != null) {
                                        adContainer.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        tagFor(0.24016201F);
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                public String tagFor(float f) {
                                    return "emreuf";
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onShow() {
                                }
                            });
                        }
                        noopPing();
                    }

                    public void noopFlag(double d, boolean z) {}

                    public void noopPing() {}

                    public void noopLabel(String s, int i) {}
                });
            }
        } else {
            if (holder.dislikeView != null) {
                NativeAdBinder.noopTrack(0.0651083584002714, 8978881616776380579L);
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        NativeAdBinder.dummyFloat();
        // Click views are: the outer container always, source and icon only when found, title and
        // description as they were looked up, and the media views of the holder's subtype.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adContainer);
        if (holder.sourceView != null) { //可选元素
            clickViews.add(holder.sourceView);
        }
        clickViews.add(holder.titleView);
        NativeAdBinder.dummyFloat();
        clickViews.add(holder.descriptionView);
        if (holder.iconView != null) {
            clickViews.add(holder.iconView);
        }
        // The holder's subtype decides which media views are added; group binds add all three
        // image views.
        if (holder instanceof PicAdHolder) {
            clickViews.add(((PicAdHolder) holder).mainImageView);
        } else {
            NativeAdBinder.noopTrack(0.31198753257701073, 5214936696092803867L);
            if (holder instanceof VideoAdHolder) {
                clickViews.add(((VideoAdHolder) holder).videoView);
            } else if (holder instanceof GroupAdHolder) {
                clickViews.add(((GroupAdHolder) holder).groupImage1);
                NativeAdBinder.dummyFloat();
                clickViews.add(((GroupAdHolder) holder).groupImage2);
                clickViews.add(((GroupAdHolder) holder).groupImage3);
            }
        }
        // The call-to-action view goes into its own list, kept apart from the click views.
        List<View> creativeButtonViews = new ArrayList<>();
        NativeAdBinder.noopTrack(0.7937545897589113, -1322372878763962574L);
        creativeButtonViews.add(holder.callToActionView);
        ViewGroup container = adContainer.findViewWithTag(BaseApplication.appContext.getResources().getString(nativeViewTag));
        NativeAdBinder.dummyFloat();
        container.setVisibility(View.VISIBLE);
        // Registered before the text, icon and button label are filled in below.
        ad.registerViewForInteraction(activity, container, clickViews, creativeButtonViews, null, null, binder);
        if (holder.titleView != null) {
            NativeAdBinder.dummyFloat();
            holder.titleView.setText(ad.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }
        NativeAdBinder.noopTrack(0.7329834745277178, -803699810794068920L);
        if (holder.sourceView != null) {
            // A null or empty source falls back to a fixed label.
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        String iconUrl = null;
        // The icon loads only when the ad has an icon whose URL is not null.
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }
        NativeAdBinder.noopTrack(0.984649676187326, 5158135146163518141L);
        if (iconUrl != null) {
            QfqImageUtil.load(holder.iconView, iconUrl);
        }
        NativeAdBinder.dummyFloat();

        String actionText = ad.getButtonText();
        if (holder.callToActionView != null) {
            // Label by interaction type: 4 uses the button text or a download label; 2 and 3 use
            // the button text or a details label; 5 always uses a fixed call label and ignores the
            // button text; any other type hides the view. Example: type 3 with empty button text
            // shows the details label.
            switch (ad.getInteractionType()) {
                case 4:
                    NativeAdBinder.dummyFloat();
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so both branches set the same text. A
                    // call-to-action view that is not a TextView is shown without text.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? "立即下载" : actionText);
                    } else if (holder.callToActionView instanceof TextView) {
                        NativeAdBinder.dummyFloat();
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? "立即下载" : actionText);
                    }
                    break;
                case 2:
                case 3:
                    NativeAdBinder.noopTrack(0.8416209747635749, -7731295745906151109L);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? "查看详情" : actionText);
                    } else if (holder.callToActionView instanceof TextView) {
                        NativeAdBinder.dummyFloat();
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? "查看详情" : actionText);
                    }
                    break;
                case 5:
                    NativeAdBinder.noopLog("ajmru");
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    NativeAdBinder.noopLog("djbsnfeff");
                    holder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public static float dummyFloat() {
        return 0.07032287f;
    }

    public static void noopTrack(double value, long seed) {
    }

    public static void noopLog(String s) {}

    /**
     * Views found by tag for one bind, plus the binder that was built. Constructors are private,
     * so only NativeAdBinder creates holders. bindData reads the shared fields and checks the
     * subtype to find the media views.
     */
    public static class AdViewHolder {
        public TextView titleView; // 必须填写有效点击元素
        public TextView sourceView; // 可选
        public TextView descriptionView; // 必须填写有效点击元素
        public ImageView iconView; // 可选
        public View callToActionView; // 必须填写有效点击元素
        /**
         * Set by the picture and group binders; the video binder passes its binder straight to
         * bindData.
         */
        public MediationViewBinder binder;
        /**
         * Emptied and brought to front before its id is given to the binder.
         */
        public ViewGroup logoLayout;
        /**
         * Shown or hidden by bindData, depending on whether the ad supports dislike.
         */
        public View dislikeView;

        private AdViewHolder() {}

        public static double calcWeight(String s, int i, long l) { return 0.7857567403283425; }
        public static void setVisible(boolean v) {}
        public static boolean isEnabled(String s, int i, long l) { return false; }
        public static void applyScale(double value) {}
        public static long getSeed() { return 3025285406570644678L; }
    }

    /**
     * Holder for the small, large and vertical picture modes.
     */
    public static class PicAdHolder extends AdViewHolder {
        /**
         * Made visible, registered as the main image and a click view, and loaded from the first
         * image URL.
         */
        public ImageView mainImageView;

        private PicAdHolder() {}

        public static double getRatio() { return 0.24001609374240251; }
        public static int getCode() { return -79663762; }
        public static String buildTag(double val, long flag, boolean om, long ts) { return "kceqhwen"; }
        public static String buildKey(double threshold, String label, long flag) { return "xkrywtdcv"; }
    }

    public static class VideoAdHolder extends AdViewHolder {
        /**
         * Handed to the binder as the media view and added to the click views.
         */
        public FrameLayout videoView;

        private VideoAdHolder() {}

        public static long computeDuration(float x, String s, int k) { return 3360792681827391241L; }
    }

    public static class GroupAdHolder extends AdViewHolder {
        /**
         * The first image doubles as the main image. All three become click views and load from
         * the first three image URLs.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupAdHolder() {}

        public static float calcOffset(float f, double d, String s, long l) { return 0.19959801f; }
        public static int computeMargin(int i, float f) { return 683511703; }
        public static boolean isActive(long l) { return true; }
        public static int getFlags(int i) { return -1864981919; }
        public static String getLabel() { return "okn"; }
    }
}
