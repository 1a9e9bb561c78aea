/*
 * Displays the outcome of a recognition run: car results for type 6 and image results for every
 * other type. The type comes from the launching intent, and the result object is read from
 * KeyValueStore under a type-specific key. The first result entry fills the main image, name and
 * description, and the remaining entries fill a three-column grid of similar items. Tapping an
 * image or a detail link opens one of two lazily created dialogs. initViews must run before
 * bindClicks and init because both use the views and the ConstraintSets it sets up.
 */
package app.pub.identify.ui.identify.page;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.obnevia.app.module.app.dialog.IdentifyImageResultDialog;
import com.obnevia.app.module.app.dialog.ImageDescDialog;
import app.identify.main.ui.main.adapter.IdentifyImgSimilarAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;
import app.core.model.bean.CommonResultBean;
import app.result.CarResult;
import app.result.PagedResult;

import app.sdk.ServiceLocator;
import app.ads.AdBuilder;
import app.flash.KeyValueStore;
import app.api.VipManager;
import app.identify.IdentifyManager;

import slot.AdSlot;

import com.bumptech.glide.request.RequestOptions;

import loader.ImageLoader;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */
public class IdentifyResultActivity2 extends BaseActivity {
    private static final String TAG = IdentifyResultActivity2.class.getSimpleName();

    /**
     * -1 marks a missing IDENTIFY_TYPE extra; initViews closes the page when the value stays at
     * -1.
     */
    private int identifyType = -1;

    private ConstraintLayout parentLayout;
    private ImageView backButton;

    private ImageView resultImage;
    private TextView nameView;
    private TextView descView;
    private RecyclerView similarList;
    private TextView reIdentifyView;

    private ConstraintLayout contentLayout;
    private TextView similarityPicView;
    private CarResult carResult;
    private PagedResult imgResult;
    private String resultName;
    private String description;
    private String imageUrl;

    private IdentifyImgSimilarAdapter similarAdapter;
    private IdentifyImageResultDialog imgDialog;
    private ImageDescDialog descDialog;

    /**
     * Both sets are cloned from the inflated layouts in initViews(), so later edits change only
     * the margin or visibility they touch before applyTo.
     */
    private ConstraintSet contentConstraints;
    private ConstraintSet parentConstraints;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            // The return stops setup when the activity is finishing, so no view lookups or data
            // loading happen for a launch without a type.
            finish();return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why init pushes
            // the back button down by the status bar height.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        initViews();

        bindClicks();

        init();
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);

        resultImage = findViewById(R.id.iv_result);
        nameView = findViewById(R.id.tv_result_name);
        descView = findViewById(R.id.tv_result_desc);
        similarList = findViewById(R.id.rv_similar);
        reIdentifyView = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityPicView = findViewById(R.id.tv_similarity_pic);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);

        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(resultImage, this::onImageClick);
        QfqFunctionUtil.setClickEvent(reIdentifyView, this::onReIdentifyClick);
    }

    private void init() {
        // The function page opens only when the SDK info service exists, reports debug, and VIP is
        // not active.
        if(ServiceLocator.getSdkInfoService()!=null&&ServiceLocator.getSdkInfoService().isDebug()){
            if (!VipManager.getInstance().isVipActive()){
                openFunctionPage();
            }
        }
        // Example: with a 72px status bar and 12dp at density 3 (36px), the back button's top
        // margin becomes 108px.
        parentConstraints.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight()+ SizeUtils.dp2px(12));
        parentConstraints.applyTo(parentLayout);

        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing, 10dp, is passed along with the span count 3, which matches the
        // GridLayoutManager above.
        similarList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new IdentifyImgSimilarAdapter(this);
        similarAdapter.setListener(new IdentifyImgSimilarAdapter.SimilarItemListener() {
            @Override
            public void onImageClicked(String resultImageUrl) {
                // Each listener callback ignores empty values, so a grid item without an image URL
                // or description opens no dialog.
                if (!StringUtils.isEmpty(resultImageUrl)) {
                    showImageResult(resultImageUrl);
                }
            }

            @Override
            public void onDetailClicked(String name, String description) {
                if (!StringUtils.isEmpty(description)) {
                    showDescDialog(name, description);
                }
            }
        });
        similarList.setAdapter(similarAdapter);

        // type 6 is car recognition, the others share the image result
        if (identifyType == 6) {
            Object data = KeyValueStore.getInstance().get("IDENTIFY_CAR_DATA");
            // The instanceof checks leave carResult or imgResult null when the key is absent or
            // holds another type; the later null checks then show an empty result.
            if (data instanceof CarResult) {
                carResult = (CarResult) data;
            }
        } else {
            Object data = KeyValueStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (data instanceof PagedResult) {
                imgResult = (PagedResult) data;
            }
        }

        // These fields are reset before every fill, so a result without baike info leaves imageUrl
        // and description null rather than holding older values.
        resultName = null;
        description = null;
        imageUrl = null;
        List<CommonResultBean> similarResults = new ArrayList<>();
        //赋值
        CommonResultBean mainResult = null;
        if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                mainResult = carResult.getResult().get(0);
                // subList(1, size) skips the main entry; with one result it is an empty view and
                // the similar heading gets hidden below.
                similarResults = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            if (imgResult != null && imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                mainResult = imgResult.getResult().get(0);
                similarResults = imgResult.getResult().subList(1, imgResult.getResult().size());
            }
        }
        if (mainResult != null) {
            resultName = mainResult.getName();
            if (mainResult.getBaike_info() != null) {
                imageUrl = mainResult.getBaike_info().getImage_url();
                description = mainResult.getBaike_info().getDescription();
            }
        }

        nameView.setText(resultName);
        // Posting defers showDescription until after layout, so descView.getMeasuredWidth() in
        // setClickableDescription is no longer 0.
        descView.post(this::showDescription);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        // Without an image URL, the placeholder drawable itself is loaded so the view still shows
        // the default cover with centerCrop.
        if (!StringUtils.isEmpty(imageUrl)) {
            ImageLoader.with(this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imageUrl)
                    .into(resultImage);
        } else {
            ImageLoader.with(this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(resultImage);
        }

        if (similarResults.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(similarResults);
            }
        } else {
            // The heading is made INVISIBLE rather than GONE, so it keeps its space and
            // constraints that depend on it are not moved.
            contentConstraints.setVisibility(similarityPicView.getId(), ConstraintSet.INVISIBLE);
            contentConstraints.applyTo(contentLayout);
        }
    }

    /**
     * 打开配置内的功能页面
     */
    private void openFunctionPage() {
        // Only types 3, 4, 5 and 6 map to a function page title; any other type leaves target null
        // and returns without opening anything.
        String target = null;
        switch (identifyType) {
            case 4:
                target = "plant_function_interaction";
                break;
            case 6:
                target = "car_function_interaction";
                break;
            case 3:
                target = "fruits_function_interaction";
                break;
            case 5:
                target = "animal_function_interaction";
                break;
        }
        if(StringUtils.isEmpty(target)){
            return;
        }

        // The title is the only thing configured on the builder before the social service opens it
        // in the default slot.
        AdBuilder builder = new AdBuilder(this);
        builder.setTitle(target);
        ServiceLocator.getSocialService().open(builder, AdSlot.DEFAULT_SLOT);
    }

    /**
     * Back and re-identify share one path: a fresh identify run for the same type is started and
     * this page closes.
     */
    private void onBackClicked() {
        finishWithResult();
    }

    private void onReIdentifyClick() {
        finishWithResult();
    }

    private void onImageClick() {
        // Nothing happens on tap when the main result had no image URL.
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageResult(imageUrl);
        }
    }

    private void showDescription() {
        try {
            // An empty description shows the fixed "no detail" string; otherwise the text gets a
            // clickable detail link.
            if (StringUtils.isEmpty(description)) {
                descView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setClickableDescription(descView, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The content is cut to fit a width budget, then three spaces and the tip are appended, and
     * only the tip is made clickable.
     */
    private void setClickableDescription(TextView intro, String content, @Nullable String tip) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        final int textWidth = descView.getMeasuredWidth();

        final TextPaint paint = intro.getPaint();
        //获取TextView内容的字符串

        int maxWidth = (int) (textWidth * 3.55);
        String newContent = (String) TextUtils.ellipsize(content, paint,
                maxWidth, TextUtils.TruncateAt.END);

        newContent += "   ";

        SpannableString spanStr;
        if (TextUtils.isEmpty(tip)) {
            spanStr = new SpannableString(newContent);
        } else {
            // Example: content "abc" gives "abc   ", and a 6-character tip makes 12 characters, so
            // the span below covers 6 to 12.
            newContent += tip;
            spanStr = new SpannableString(newContent);
        }

        if (!TextUtils.isEmpty(tip)) {
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The link always opens the main result's name and description, not the
                    // possibly shortened text on screen.
                    showDescDialog(resultName, description);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, newContent.length() - tip.length(), newContent.length(), 0);

            // LinkMovementMethod is required for the ClickableSpan to receive taps; it is set only
            // when a tip span exists.
            intro.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // A transparent highlight colour hides the background drawn while the link is pressed.
        intro.setHighlightColor(Color.TRANSPARENT);
        intro.setText(spanStr);
    }

    private void showImageResult(String url) {
        // One dialog instance is reused across taps, created on first use.
        if (imgDialog == null) {
            imgDialog = new IdentifyImageResultDialog();
        }

        // The isAdded check keeps a second tap from showing the same dialog twice, and the
        // isDestroyed check avoids showing it on a torn-down fragment manager.
        if (!getSupportFragmentManager().isDestroyed()
                && !imgDialog.isAdded()) {
            imgDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", url);
        }
    }

    private void showDescDialog(String name, String description) {
        // Same reuse and guards as the image dialog, shared by the grid's detail callback and the
        // description link.
        if (descDialog == null) {
            descDialog = new ImageDescDialog();
        }

        if (!getSupportFragmentManager().isDestroyed()
                && !descDialog.isAdded()) {
            descDialog.showWithImage(getSupportFragmentManager(), "identifyDesc", name, description);
        }
    }

    private void finishWithResult() {
        // The next identify run is started before finish(), so it launches from this still-live
        // activity.
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Every exit from this page sets firstUseLiveData to true.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        super.onDestroy();
    }
}
