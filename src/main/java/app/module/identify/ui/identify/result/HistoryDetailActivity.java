/*
 * Shows one saved recognition record: a cover image decoded from the file path held in the
 * record's title, and a ViewPager2 of result pages with a page indicator. The record is read from
 * the DataStore singleton under "HISTORY_DETAIL_DATA", not from the intent; if it is missing, the
 * screen closes before any view is touched. initData then calls findViews, initViews,
 * initListeners and init in that order, because init fills the adapter that initViews creates. The
 * app bar's last settled state lives in appBarState and drives the toggle button and its label.
 * Deleting saves the record with count 1 on an IO thread, posts two events and closes.
 */
package app.module.identify.ui.identify.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.scan.extraordinarymd.R;
import app.bean.CommonResultBean;
import app.identify.adapter.PageFragmentAdapter;
import app.identify.fragment.CommonResultFragment;
import app.identify.fragment.WordResultFragment;
import app.identify.widget.AppBarStateListener;
import app.identify.widget.PageIndicatorView;

import app.core.common.ui.base.BaseActivity;

import event.EventMessage;

import model.MessageDeleteEvent;

import app.cartoon.db.DetailRecord;
import app.cartoon.db.TypedRecord;

import annotation.NullableMarker;

import eventbus.EventBusManager;

import app.identify.HistoryManager;
import app.identify.result.PhotoViewActivity;

import image.ImageLoader;

import com.bumptech.glide.request.RequestOptions;

import app.util2.DataStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别记录详情界面
 */
public class HistoryDetailActivity extends BaseActivity {

	private AppBarLayout appBarLayout;
	private CollapsingToolbarLayout collapsingToolbar;
	private ImageView backButton;
	private ImageView scanStatusIcon;
	private TextView screenStatusText;
	private TextView deleteText;
	private ImageView coverImage;
	private ViewPager2 viewPager;
	private PageIndicatorView indicatorView;

	private TypedRecord record;

	private PageFragmentAdapter pageAdapter;

	/**
	 * Starts as EXPANDED, so the first toggle collapses the bar even before the listener has
	 * reported any state.
	 */
	private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_history_deatail_2;
	}

	@Override
	public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
		// The content is laid out under the status bar, and isStatusBarPaddingEnabled returns
		// false, so initViews has to push the back button down by hand.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}

		Object o = DataStore.getInstance().get("HISTORY_DETAIL_DATA");

		if (o instanceof TypedRecord){
			record = (TypedRecord) o;
		}

		// Any value that is not a TypedRecord, including null, leaves record null and ends the
		// activity here.
		if (record == null){
			finish();
			return;
		}

		findViews();
		initViews();
		initListeners();
		init();
	}

	@Override
	public int getStatusBarColor() {
		return Color.TRANSPARENT;
	}

	@Override
	public boolean isStatusBarPaddingEnabled() {
		return false;
	}

	private void init() {
		if (record != null){
			if (!StringUtils.isEmpty(record.getTitle())){
				try {
					// The title is treated as a file path; if decoding returns null, no image is
					// loaded and the layout's default stays in place.
					Bitmap bitmap = BitmapFactory.decodeFile(record.getTitle());
					if(bitmap!=null){

						// A null type or type 2 keeps the scale type from the layout, and any
						// other type switches to CENTER_CROP.
						if(record.getType()!=null && record.getType() != 2 ){
							coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
						}

						RequestOptions requestOptions = new RequestOptions();

						ImageLoader.with(this)
								.load(bitmap)
								.apply(requestOptions)
								.into(coverImage);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}


			// With a null type no pages are added and the indicator count is left untouched.
			if (record.getType() != null){
				if (record.getType() == 2){
					// Type 2 gives exactly one page built from the description; every other type
					// gives one page per detail entry, so a null or empty details list leaves the
					// pager empty.
					pageAdapter.addFragment(WordResultFragment.newInstance(record.getDescription()));
				} else{
					try {
						// The try wraps the whole loop, so an exception partway through keeps the
						// pages already added and drops the rest.
						if (record.getDetails() != null && record.getDetails().size() > 0) {
							for (DetailRecord detailRecord:record.getDetails()) {
								CommonResultBean detailBean = new CommonResultBean();
								// Empty or null fields are left unset on the bean rather than
								// copied across.
								if (!StringUtils.isEmpty(detailRecord.getTitle())){
									detailBean.setName(detailRecord.getTitle());
								}
								if (detailRecord.getAmount() != null){
									detailBean.setScore(detailRecord.getAmount());
								}
								if (!StringUtils.isEmpty(detailRecord.getExtra())){
									detailBean.setYear(detailRecord.getExtra());
								}
								CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
								if (!StringUtils.isEmpty(detailRecord.getName())){
									baikeInfoBean.setImage_url(detailRecord.getName());
								}
								if (!StringUtils.isEmpty(detailRecord.getCode())){
									baikeInfoBean.setBaike_url(detailRecord.getCode());
								}
								if (!StringUtils.isEmpty(detailRecord.getNote())){
									baikeInfoBean.setDescription(detailRecord.getNote());
								}
								detailBean.setBaike_info(baikeInfoBean);
								// Each fragment gets the record's type but the category of its own
								// detail entry.
								pageAdapter.addFragment(CommonResultFragment.newInstance(record.getType(), detailBean,  detailRecord.getCategory()));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// The count is set only after all fragments are added; three detail entries give a
				// count of 3.
				indicatorView.count = pageAdapter.getItemCount();
				indicatorView.updateState();
			}

		}
	}

	private void findViews() {
		appBarLayout = findViewById(R.id.app_bar_layout);
		collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
		backButton = findViewById(R.id.iv_back);
		screenStatusText = findViewById(R.id.tv_screen_status);
		scanStatusIcon = findViewById(R.id.iv_scan_status);
		deleteText = findViewById(R.id.tv_delete);
		viewPager = findViewById(R.id.vp2);
		indicatorView = findViewById(R.id.indicator_view);
		coverImage = findViewById(R.id.iv_cover);
	}

	private void initViews() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
		// The top margin is the status bar height plus 14dp, which keeps the button clear of the
		// status bar the content draws under.
		layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14f);
		backButton.setLayoutParams(layoutParams);
		// This minimum height keeps the collapsed toolbar from shrinking below the status bar
		// area.
		collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
		pageAdapter = new PageFragmentAdapter(this);
		viewPager.setAdapter(pageAdapter);
	}

	private void initListeners() {
		QfqFunctionUtil.setClickEvent(backButton, () -> {
			closeActivity();
		});

		QfqFunctionUtil.setClickEvent(deleteText, () -> {
			deleteRecord();
		});

		QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
			toggleAppBar();
		});

		appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout,State state) {
				// Intermediate states are ignored, so appBarState only ever holds EXPANDED or
				// COLLAPSED, and the label and icon change only when the bar settles.
				if(state == AppBarStateListener.State.EXPANDED || state == AppBarStateListener.State.COLLAPSED){
					appBarState = state;
					if (appBarState == AppBarStateListener.State.EXPANDED){
						screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
						scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
					} else {
						screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
						scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
					}
				}

			}

			@Override
			public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

			}
		});

		viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				// The indicator's index is written directly and then redrawn; its count comes from
				// init.
				indicatorView.currentIndex = position;
				indicatorView.invalidate();
			}
		});

		QfqFunctionUtil.setClickEvent(coverImage, () -> {
			openPreview();
		});
	}

	/**
	 * Acts on the last settled state, so while the bar is mid-scroll a tap follows the state
	 * before the scroll began.
	 */
	private void toggleAppBar() {
		if (appBarState == AppBarStateListener.State.EXPANDED) {
			appBarLayout.setExpanded(false);
		} else {
			appBarLayout.setExpanded(true);
		}
	}

	private void closeActivity() {
		finish();
	}

	private void deleteRecord(){
		if (record != null) {
			// The count is changed on the shared record before the background save, so it stays
			// changed even when the save fails.
			record.setCount(1);
			// doInBackground catches exceptions and returns false, so a failed save reaches
			// onSuccess as false and shows the failure toast.
			ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
				@Override
				public Boolean doInBackground() throws Throwable {
					try {
						HistoryManager.getInstance().updateHistory(record);
						return true;
					} catch (Exception e) {
						e.printStackTrace();
					}
					return false;
				}

				@Override
				public void onSuccess(Boolean result) {
					if (result) {
						ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
						MessageDeleteEvent messageDeleteEvent = new MessageDeleteEvent();
						// Listeners get the record's name and id with type 1, then a separate
						// "REFRESH_RECORD_DATA" message with no payload; the screen finishes only
						// after both are posted.
						messageDeleteEvent.setName(record.getName());
						messageDeleteEvent.setRecordId(record.getId());
						messageDeleteEvent.setType(1);
						EventBusManager.getInstance().post(messageDeleteEvent);
						EventBusManager.getInstance().post(new EventMessage("REFRESH_RECORD_DATA", null));
						finish();
					} else {
						ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
					}
				}
			});
		}
	}

	/**
	 * Passes the same title path under "filePath"; a tap does nothing when the title is empty.
	 */
	private void openPreview(){
		if (record != null && !StringUtils.isEmpty(record.getTitle())){
			Intent bigImageIntent = new Intent(this, PhotoViewActivity.class);
			bigImageIntent.putExtra("filePath", record.getTitle());
			startActivity(bigImageIntent);
		}
	}
}
