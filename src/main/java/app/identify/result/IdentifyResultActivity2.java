/*
 * Shows the result of an identification. IDENTIFY_TYPE comes from the intent, and the result list
 * is read from DataStore: the car result for type 6, the image result for any other type. The
 * first entry gives the main name, image and description, and the remaining entries fill a
 * three-column grid of similar items. The description is shortened and ends in a clickable detail
 * link that opens a dialog. Taps on images open an image dialog. Back and re-identify both start
 * identification again for the same type and close this screen. onDestroy sets IdentifyManager's
 * firstUseLiveData to true.
 */
package app.identify.result;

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

import androidx.annotation.NonNull;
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

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.CommonResultBean;
import app.bean.recognition.CarResult;
import app.bean.recognition.ResultListBean;
import app.identify.adapter.IdentifyImgSimilarAdapter;
import identify.dialog.IdentifyImageDescDialog;
import identify.dialog.IdentifyImgResultDialog;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;
import annotations.NullableMarker;
import sdk.api.AppContext;
import image.ImageLoader;
import app.identify.IdentifyManager;
import options.GlideOptions;
import adrequest.AdRequest;
import app.util2.DataStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity2 extends BaseActivity {
    private static final String TAG = IdentifyResultActivity2.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private ConstraintSet rootConstraintSet;
    private ImageView backView;
    private ImageView resultImage;
    private TextView nameView;
    private TextView descView;
    private RecyclerView similarRecycler;
    private TextView reIdentifyView;
    private ConstraintLayout contentLayout;
    private ConstraintSet contentConstraintSet;
    private TextView similarityPicView;

    /**
     * -1 means the intent carried no IDENTIFY_TYPE, and initData then closes the activity. Value 6
     * selects the car data path and any other value selects the image path.
     */
    private int identifyType = -1;

    /**
     * Only one of these two is filled, chosen by identifyType; the other stays null.
     */
    private ResultListBean imgIdentifyData;
    private CarResult        carIdentifyData;

    /**
     * These hold the main result. They are set in init and read later by the image tap, the
     * description link and updateDescView.
     */
    private String resultName;
    private String description;
    private String imageUrl;

    private IdentifyImgResultDialog imgResultDialog;
    private IdentifyImageDescDialog descDialog;
    private IdentifyImgSimilarAdapter similarAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }


    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置Android系统状态栏为浅色模式，布局延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // initViews must run first, because bindClickEvents and init dereference the views and
        // ConstraintSets it creates.
        initViews();
        bindClickEvents();

        init();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        nameView = findViewById(R.id.tv_result_name);
        descView = findViewById(R.id.tv_result_desc);
        similarRecycler = findViewById(R.id.rv_similar);
        reIdentifyView = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityPicView = findViewById(R.id.tv_similarity_pic);

        // The sets are cloned from the inflated layouts, so the later margin and visibility edits
        // keep every other constraint as it was.
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);

        rootConstraintSet = new ConstraintSet();
        rootConstraintSet.clone(rootLayout);
    }

    private void init() {

        // The fullscreen flags put content under the status bar, so the back button's top margin
        // is the bar height plus 12dp.
        rootConstraintSet.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        rootConstraintSet.applyTo(rootLayout);

        // The decoration is given the same span count of 3, so the two values must change
        // together.
        similarRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        similarRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        similarAdapter = new IdentifyImgSimilarAdapter(this);
        // Taps in the similar grid reuse the same dialogs as the main result; an empty URL or
        // description is ignored.
        similarAdapter.setListener(new IdentifyImgSimilarAdapter.BaikeClickListener() {
            @Override
            public void onImageClick(String imageUrl) {
                if (!StringUtils.isEmpty(imageUrl)) {
                    IdentifyResultActivity2.this.showImgResultDialog(imageUrl);
                }
            }

            @Override
            public void onInfoClick(String resultName, String description) {
                if (!StringUtils.isEmpty(description)) {
                    IdentifyResultActivity2.this.showDescDialog(resultName, description);
                }
            }
        });
        similarRecycler.setAdapter(similarAdapter);

        if (identifyType == 6) {
            Object object = DataStore.getInstance().get("IDENTIFY_CAR_DATA");
            // The instanceof check leaves the field null when the key is missing or holds another
            // type. The code below then shows no result.
            if (object instanceof CarResult) {
                carIdentifyData = (CarResult) object;
            }
        } else {
            Object object = DataStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (object instanceof ResultListBean) {
                imgIdentifyData = (ResultListBean) object;
            }
        }

        // These are cleared so that a missing result leaves the fields empty, not holding earlier
        // values.
        resultName = null;
        description = null;
        imageUrl = null;

        CommonResultBean resultBean = null;
        List<CommonResultBean> similarResultBeans = new ArrayList<>();

        if (identifyType == 6) {
            if (carIdentifyData != null && carIdentifyData.getResult() != null && carIdentifyData.getResult().size() > 0) {
                resultBean = carIdentifyData.getResult().get(0);
                // subList is a view over the stored list that starts after the top hit. For
                // example, 4 results give one main result plus 3 grid items, while 1 result gives
                // an empty list and hides the similar-pictures label.
                similarResultBeans = carIdentifyData.getResult().subList(1, carIdentifyData.getResult().size());
            }
        } else {
            if (imgIdentifyData != null && imgIdentifyData.getResult() != null && imgIdentifyData.getResult().size() > 0) {
                resultBean = imgIdentifyData.getResult().get(0);
                similarResultBeans = imgIdentifyData.getResult().subList(1, imgIdentifyData.getResult().size());
            }
        }

        if (resultBean != null) {
            resultName = resultBean.getName();
            if (resultBean.getBaike_info() != null) {
                imageUrl = resultBean.getBaike_info().getImage_url();
                description = resultBean.getBaike_info().getDescription();
            }
        }

        nameView.setText(resultName);

        // This is posted so it runs after layout, because setDescWithLink needs descView's
        // measured width, which is 0 before the first measure pass.
        descView.post(() -> {
            updateDescView();
        });

        GlideOptions requestOptions = new GlideOptions();
        requestOptions.placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();

        if (!StringUtils.isEmpty(imageUrl)) {
            ImageLoader.with(IdentifyResultActivity2.this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imageUrl)
                    .into(resultImage);
        } else {
            ImageLoader.with(IdentifyResultActivity2.this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(resultImage);
        }
        if (similarResultBeans.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(similarResultBeans);
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the label's space in the layout.
            contentConstraintSet.setVisibility(similarityPicView.getId(), View.INVISIBLE);
            contentConstraintSet.applyTo(contentLayout);
        }
    }

    /**
     * One dialog instance is reused. The isAdded check stops a second show while it is open, and
     * the isDestroyed check skips showing once the fragment manager is gone.
     */
    private void showDescDialog(String resultName, String description) {
        if (descDialog == null) {
            descDialog = new IdentifyImageDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.show(getSupportFragmentManager(), "identifyDesc", resultName, description);
        }
    }

    private void showImgResultDialog(String resultImgUrl) {
        if (imgResultDialog == null) {
            imgResultDialog = new IdentifyImgResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !imgResultDialog.isAdded()) {
            imgResultDialog.show(getSupportFragmentManager(), "identifyImgResult", resultImgUrl);
        }
    }

    private void bindClickEvents() {
        // The back button and the re-identify button both route to goBack, so they behave the
        // same.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(resultImage, this::onImageClick);
        QfqFunctionUtil.setClickEvent(reIdentifyView, this::onReIdentifyClick);
    }

    private void onReIdentifyClick() {
        goBack();
    }

    private void onImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImgResultDialog(imageUrl);
        }
    }

    private void onBackClick() {
        goBack();
    }

    private void goBack() {
        // Identification starts again with the same identifyType before this screen finishes.
        IdentifyManager.getInstance().startIdentify(IdentifyResultActivity2.this, identifyType);
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // firstUseLiveData is set to true on every destroy, before the superclass teardown runs.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        super.onDestroy();
    }


    /**
     * Shortens desc to about three and a half lines of width, adds three spaces and then the
     * detail text, and makes only the added detail clickable. Returns early on an empty desc and
     * leaves the view unchanged.
     */
    private void setDescWithLink(@NonNull TextView textView, String desc, @Nullable String detail) {

        if (TextUtils.isEmpty(desc)) {
            return;
        }

        String linkStr = desc;
        // The width is taken from descView, not from the textView parameter. For example, 300px
        // gives a budget of (int)(300 * 3.55) = 1065px of text before the end is cut with an
        // ellipsis.
        int width = descView.getMeasuredWidth();
        TextPaint paint = textView.getPaint();

        // 约三行半宽度后省略，末尾再拼接详情链接
        String ellipsizeText = (String) TextUtils.ellipsize(linkStr, paint, (int) (width * 3.55), TextUtils.TruncateAt.END) + "   ";

        String showText = ellipsizeText;
        if (!TextUtils.isEmpty(detail)) {
            showText = showText + detail;
        }

        SpannableString spannableString = new SpannableString(showText);
        if (!TextUtils.isEmpty(detail)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The link opens the dialog with the full description field, not the shortened
                    // text shown here.
                    IdentifyResultActivity2.this.showDescDialog(resultName, description);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // The span starts where the shortened text and spaces end, so it covers only the
            // detail text. The LinkMovementMethod is what lets a ClickableSpan receive taps.
            spannableString.setSpan(clickableSpan, ellipsizeText.length(), showText.length(), 0);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A transparent highlight stops a tap on the link from flashing a colored background.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
    }

    private void updateDescView() {
        // With no description, a fixed "no detail" string is shown instead of the link text. Any
        // exception from measuring or resources is caught and printed.
        try {
            if (StringUtils.isEmpty(description)) {
                descView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
                return;
            }

            setDescWithLink(descView, description, getResources().getString(R.string.pub_identify_detail));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps identify types 3 to 6 to an ad placement name and asks the ad manager to load an
     * interaction for it, with no listener. Other types return without a request.
     */
    private void requestFunctionInteraction() {
        String type = null;
        switch (identifyType) {
            case 3:
                type = "fruits_function_interaction";
                break;
            case 4:
                type = "plant_function_interaction";
                break;
            case 5:
                type = "animal_function_interaction";
                break;
            case 6:
                type = "car_function_interaction";
                break;
        }
        if (StringUtils.isEmpty(type)) {
            return;
        }
        AdRequest adRequest = new AdRequest(this);
        adRequest.setPlacement(type);
        AppContext.getAdManager().loadFullInteraction(adRequest, null);
    }
}
