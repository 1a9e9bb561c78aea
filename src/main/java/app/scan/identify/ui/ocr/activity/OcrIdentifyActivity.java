/*
 * Shows a swipeable set of captured pictures from ListHolder and lets the user edit them or send
 * the visible one for text recognition. The isCrop extra picks one of two modes. Crop mode lets
 * the user adjust frames, then cuts every bitmap on an IO thread and returns result 9021 with the
 * current page index. Normal mode adds crop and export tools. Its crop tool opens a crop-mode
 * instance of this activity for request 9020, and onActivityResult rebinds the pager when that
 * instance returns. Its operation button checks VIP state or unlocks the feature, compresses the
 * current bitmap, makes sure an access token is valid and posts the image to an OCR endpoint
 * before opening OcrResultActivity. currentIndex ties the pager, counter and tools together, and
 * page selection keeps it current.
 */
package app.scan.identify.ui.ocr.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.result.BaseResult;
import app.convert.bean.PicBean;
import com.app.identify.ui.ocr.dialog.OcrExportDialog;
import app.scan.identify.ui.ocr.adapter.OCRPicAdapter;
import com.app.identify.ui.ocr.adapter.ToolAdapter;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import com.obnevia.app.module.app.dialog.VipTipDialog;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import http.HttpClient2;

import app.ads.AdBuilder;

import app.flash.CodecUtils;
import app.flash.FileUtil2;
import app.flash.ImageCompressor;
import app.flash.KeyValueStore;

import app.api.AccessTokenManager;
import app.identify.IdentifyManager;
import app.api.VipManager;

import app.callback2.AdCallbacks;

import app.events.AppEvents;
import app.model2.ListHolder;
import app.sdk.ServiceLocator;

import listener.CountCallback;
import listener.TokenCallback;

import entity.ToolItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrIdentifyActivity extends BaseActivity {

   private static final String TAG = OcrIdentifyActivity.class.getSimpleName();

   private ImageView backButton;
   private TextView titleText;
   private ViewPager2 viewPager;
   private ImageView lastButton;
   private TextView countText;
   private ImageView nextButton;
   private RecyclerView toolRecycler;
   private TextView operationText;

   /**
    * Read from the intent. It selects the tool set, the adapter mode and the operation button's
    * action, and makes back and emptying the list set a result before finishing.
    */
   private boolean isCrop = false;
   /**
    * Only forwarded to OcrResultActivity, where the inverse is sent as showSaveFunction.
    */
   private boolean isFromDailyTool = false;
   private LoadingDialogFragment loadingDialog;
   private VipTipDialog unlockDialog;
   private OcrExportDialog exportDialog;
   private OCRPicAdapter pageAdapter;
   /**
    * Pages shown by the pager, obtained in init() and edited in place by rotate, delete and crop.
    */
   private List<PicBean> items;
   private ToolAdapter toolAdapter;
   private List<ToolItem> toolItems;
   /**
    * toolTypes, toolIcons and toolTitles are parallel arrays read by the same index in
    * initTools(), so they must keep equal lengths.
    */
   private int[] toolTypes;
   private int[] toolIcons;
   private int[] toolTitles;

   /**
    * Index of the visible page. onPageSelected updates it, and every tool, export and recognition
    * reads it, so actions target the page on screen.
    */
   private int currentIndex;

   @Override
   public int getLayoutResId() {
      return R.layout.pub_identify_4_activity_ocr_identify;
   }

   @Override
   public void initViews(@Nullable Bundle savedInstanceState) {
      // On API 23 and later, content is laid out under the status bar and the status bar uses dark
      // icons to suit the white theme color.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
               View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
         );
      }
      // Guarded so the subscriber is never registered twice. onDestroy unregisters it, and while
      // registered the OCR_RESULT_PAGE_EXIT event can close this screen.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }
      if (getIntent() != null) {
         isCrop = getIntent().getBooleanExtra("isCrop", false);
         currentIndex = getIntent().getIntExtra("position", 0);
         isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
      }
      // Views must be bound before listeners are attached and before init() fills them.
      findViews();
      initListeners();
      init();
   }

   @Override
   public int getMainThemeColor() {
      return getResources().getColor(R.color.pub_identify_ffffffff);
   }

   private void init() {
      items = ListHolder.obtain().getItems();
      // In crop mode resetRectF is called on every picture before the crop-mode adapter shows
      // them.
      if (isCrop && items != null) {
         for (PicBean picBean : items) {
            picBean.resetRectF();
         }
      }
      titleText.setText(getResources().getString(R.string.pub_identify_word_identify));

      toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      // Horizontal strip with 10dp spacing between tool items.
      toolRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));

      toolAdapter = new ToolAdapter(mToolClickListener);
      toolRecycler.setAdapter(toolAdapter);
      // Called after the adapter exists so initTools() can hand it the list immediately.
      initTools();

      pageAdapter = new OCRPicAdapter(isCrop);
      viewPager.setAdapter(pageAdapter);
      pageAdapter.setItems(items);
      // The counter starts at page one, and onPageSelected keeps it current afterwards.
      countText.setText("1/" + items.size());

      operationText.setText(isCrop ? getString(R.string.pub_identify_sure) : getString(R.string.pub_identify_identify_word));
      // Only crop mode jumps, without animation, to the page passed as position. Normal mode
      // starts on the first page.
      if (isCrop) {
         viewPager.setCurrentItem(currentIndex, false);
      }
   }

   // Tool types as set up in initTools(): 1 replace, 2 crop, 3 rotate, 4 delete, 5 export
   private ToolAdapter.OnToolClickListener mToolClickListener = new ToolAdapter.OnToolClickListener() {
      @Override
      public void onToolSelected(int type) {
         // Each case matches a type set in initTools(). The types not offered in crop mode (2 and
         // 5) can only arrive from the normal-mode strip.
         switch (type) {
            case 1:
               OcrTakePicActivity.startReplace(OcrIdentifyActivity.this, currentIndex);
               break;
            case 2:
               // Opens a crop-mode copy of this screen at the current page. Because isCrop is
               // true, launch uses startActivityForResult with 9020.
               launch(OcrIdentifyActivity.this, true, currentIndex, false);
               break;
            case 5:
               showExportDialog();
               break;
            case 3:
               if (hasCurrentItem()) {
                  PicBean picBean = items.get(currentIndex);
                  Bitmap bitmap = picBean.getBitmap();
                  if (bitmap == null) {
                     return;
                  }
                  // Rotates 90 degrees about the center, so an 800x600 bitmap becomes 600x800. Any
                  // old crop frame no longer fits, so it is reset. The payload in
                  // notifyItemChanged lets the adapter rebind only part of the item.
                  picBean.setBitmap(ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f));
                  picBean.resetRectF();
                  viewPager.getAdapter().notifyItemChanged(currentIndex, "更新图片");
               }
               break;
            case 4:
               if (hasCurrentItem()) {
                  // Removes the visible page, then reads the pager position after the removal
                  // notice. The counter is updated unless that position equals the new size.
                  items.remove(currentIndex);
                  viewPager.getAdapter().notifyItemRemoved(currentIndex);
                  int position = viewPager.getCurrentItem();
                  viewPager.setCurrentItem(position, true);
                  if (position != items.size()) {
                     countText.setText((position + 1) + "/" + items.size());
                  }
                  // When the last page is deleted the screen closes. In crop mode the result is
                  // set first so the caller rebinds and then finishes too.
                  if (items.size() == 0) {
                     if (isCrop) {
                        setResultAndBack();
                     }
                     OcrIdentifyActivity.this.finish();
                     return;
                  }
               }
               break;
         }
      }
   };


   private void findViews() {
      backButton = (ImageView) findViewById(R.id.iv_back);
      titleText = (TextView) findViewById(R.id.tv_title);
      viewPager = (ViewPager2) findViewById(R.id.vp_content);
      lastButton = (ImageView) findViewById(R.id.iv_last);
      countText = (TextView) findViewById(R.id.tv_count_number);
      nextButton = (ImageView) findViewById(R.id.iv_next);
      toolRecycler = (RecyclerView) findViewById(R.id.rv_tool);
      operationText = (TextView) findViewById(R.id.tv_operation);
   }

   private void initListeners() {
      // Clicks go through QfqFunctionUtil.setClickEvent rather than plain listeners.
      QfqFunctionUtil.setClickEvent(backButton, () -> handleBack());
      QfqFunctionUtil.setClickEvent(lastButton, () -> goPrevious());
      QfqFunctionUtil.setClickEvent(nextButton, () -> goNext());
      QfqFunctionUtil.setClickEvent(operationText, () -> onOperationClick());
      viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
         }

         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Keeping currentIndex in sync here is what makes every tool act on the visible page.
            currentIndex = position;
            if (items != null) {
               countText.setText((position + 1) + "/" + items.size());
            }
         }
      });
   }

   private void onOperationClick() {
      // Crop mode only cuts and returns. Normal mode refreshes VIP state when the SDK info service
      // is ready. Without a ready service it goes straight to recognition with no VIP check.
      if (isCrop) {
         cropImages();
      } else {
         if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            VipManager.getInstance().refreshVip(this::onUnlockResult);
         } else {
            showLoading();
            compressAndUpload();
         }
      }
   }

   /**
    * Unlocked users go straight to recognition, and anyone else sees the unlock dialog.
    */
   private void onUnlockResult(boolean unlocked) {
      if (unlocked) {
         showLoading();
         compressAndUpload();
      } else {
         showUnlockDialog();
      }
   }

   private void handleBack() {
      // The result must be set before finish() so the caller receives 9021 and the current index.
      if (isCrop) {
         setResultAndBack();
      }
      finish();
   }

   private void goPrevious() {
      // Does nothing on the first page.
      if (currentIndex > 0) {
         viewPager.setCurrentItem(currentIndex - 1, true);
      }
   }

   private void goNext() {
      // Does nothing on the last page. With 3 items, currentIndex 2 is the limit.
      if (items != null && currentIndex < items.size() - 1) {
         viewPager.setCurrentItem(currentIndex + 1, true);
      }
   }

   /**
    * Only sets the result, so callers still call finish(). The pair of request 9020 and result
    * 9021 is what onActivityResult matches.
    */
   private void setResultAndBack() {
      Intent intent = new Intent();
      intent.putExtra("currentPosition", currentIndex);
      setResult(9021, intent);
   }

   private void initTools() {
      // Crop mode offers types 1, 3 and 4. Normal mode offers 1, 2, 5, 3 and 4 in that display
      // order.
      if (isCrop) {
         toolTypes = new int[]{1, 3, 4};
         toolTitles = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
         toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
      } else {
         toolTypes = new int[]{1, 2, 5, 3, 4};
         toolTitles = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_export, R.string.pub_identify_rotate, R.string.pub_identify_delete};
         toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_export_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
      }
      if (toolItems == null) {
         toolItems = new ArrayList<>();
      }
      // Cleared and rebuilt so repeated calls never duplicate entries.
      toolItems.clear();
      for (int i = 0; i < toolTypes.length; i++) {
         ToolItem toolItem = new ToolItem();
         toolItem.setType(toolTypes[i]);
         toolItem.setTitle(getString(toolTitles[i]));
         toolItem.setIcon(toolIcons[i]);
         toolItems.add(toolItem);
      }
      // Before the adapter exists, the list is only built. init() creates the adapter first, so
      // this branch is taken there.
      if (toolAdapter != null) {
         toolAdapter.setTools(toolItems);
      }
   }

   /**
    * Guards every access by currentIndex. It is false for a null or empty list or an out-of-range
    * index, for example index 3 with 3 items.
    */
   private boolean hasCurrentItem() {
      return items != null && items.size() > 0 && currentIndex >= 0 && currentIndex < items.size();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request 9010 with result 9011 only redraws the current page.
      if (requestCode == 9010 && resultCode == 9011) {
         if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyItemChanged(currentIndex);
         }
      } else if (requestCode == 9020 && resultCode == 9021) {
         if (items != null) {
            if (items.size() == 0) {
               finish();
               return;
            }
            if (viewPager != null && viewPager.getAdapter() != null) {
               viewPager.getAdapter().notifyDataSetChanged();
               if(data != null){
                  currentIndex = data.getIntExtra("currentPosition", 0);
               }
               viewPager.setCurrentItem(currentIndex, false);
               countText.setText((currentIndex + 1) + "/" + items.size());
            }
         }
      }
   }

   private void showExportDialog() {
      // One dialog instance is reused. Nothing is shown while the fragment manager is destroyed,
      // while the dialog is already added, or when there is no current page.
      if (exportDialog == null) {
         exportDialog = new OcrExportDialog();
      }
      if (getSupportFragmentManager().isDestroyed() || exportDialog.isAdded()) {
         return;
      }
      if (!hasCurrentItem()) {
         return;
      }
      Bitmap bitmap = items.get(currentIndex).getBitmap();
      // Exports the visible page's bitmap.
      exportDialog.showWithBitmap(getSupportFragmentManager(), "ocrExport", bitmap, false, null);
   }

   private void showUnlockDialog() {
      if (unlockDialog == null) {
         unlockDialog = new VipTipDialog();
      }
      // The listener is replaced on every call. Cancel leads to the video unlock, a successful
      // unlock starts recognition, and close requests the wordcancel_interaction ad.
      unlockDialog.setListener(new VipTipDialog.VipTipListener() {
         @Override
         public void onCancel() {
            unlockByVideo();
         }

         @Override
         public void onUnlock(boolean succ) {
            if (succ) {
               showLoading();
               compressAndUpload();
            }
         }

         @Override
         public void close() {
            showInteractionAd();
         }
      });
      // This check follows setListener, so the listener is updated even when the dialog is not
      // shown again.
      if (getSupportFragmentManager().isDestroyed() || unlockDialog.isAdded()) {
         return;
      }
      unlockDialog.show(getSupportFragmentManager(), 2);
   }

   private void unlockByVideo() {
      // Recognition starts when the video callback responds, and its boolean and string arguments
      // are not read.
      IdentifyManager.getInstance().showFunctionDialog(2, this, new AdCallbacks.VideoCallback() {
         @Override
         public void onVideoShow(String pScene) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
         }

         @Override
         public void onResponse(boolean b, String s) {
            showLoading();
            compressAndUpload();
         }
      });
   }

   private void cropImages() {
      // Cutting every bitmap runs on an IO thread. The SimpleTask callbacks then return to the
      // main thread to set the result and finish.
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
         @Override
         public Object doInBackground() throws Throwable {
            if (items != null && items.size() > 0) {
               for (PicBean picBean : items) {
                  // A picture without an original rect, a frame rect or a bitmap is left uncut.
                  if (picBean.getOriginalRectF() != null && picBean.getFrameRectF() != null && picBean.getBitmap() != null) {
                     // Each edge is mapped from view coordinates to bitmap pixels. Its offset from
                     // the original rect's origin is scaled by bitmap size over original rect
                     // size. For example, original left 100 and width 400, frame left 150 and
                     // bitmap width 800 give leftF = 800*50/400 = 100.
                     float leftF = picBean.getBitmap().getWidth()
                        * (picBean.getFrameRectF().left - picBean.getOriginalRectF().left)
                        / picBean.getOriginalRectF().width();
                     float topF = picBean.getBitmap().getHeight()
                        * (picBean.getFrameRectF().top - picBean.getOriginalRectF().top)
                        / picBean.getOriginalRectF().height();
                     float rightF = picBean.getBitmap().getWidth()
                        * (picBean.getFrameRectF().right - picBean.getOriginalRectF().left)
                        / picBean.getOriginalRectF().width();
                     float bottomF = picBean.getBitmap().getHeight()
                        * (picBean.getFrameRectF().bottom - picBean.getOriginalRectF().top)
                        / picBean.getOriginalRectF().height();
                     RectF rectF = new RectF(leftF, topF, rightF, bottomF);
                     // Values are truncated to ints. createBitmap throws if the region falls
                     // outside the source, and the task framework routes that throw to onFail.
                     Bitmap bitmap = Bitmap.createBitmap(picBean.getBitmap(), (int) leftF, (int) topF, (int) rectF.width(), (int) rectF.height());
                     if (bitmap != null) {
                        picBean.setBitmap(bitmap);
                     }
                  }
               }
            }
            return null;
         }

         @Override
         public void onSuccess(Object result) {
            setResultAndBack();
            finish();
         }

         @Override
         public void onFail(Throwable t) {
            super.onFail(t);
         }
      });
   }

   /**
    * Writes the current bitmap as JPEG to the fixed cache file pic.jpg, replacing any earlier one.
    * It then compresses that file into luban_cache and passes the output on to checkAndRecognize.
    * The loading dialog the caller showed is dismissed on the null, compress-error and
    * no-current-page exits.
    */
   private void compressAndUpload() {
      if (hasCurrentItem()) {
         PicBean picBean = items.get(currentIndex);
         if (picBean == null || picBean.getBitmap() == null) {
            dismissLoading();
            return;
         }
         Bitmap bitmap = picBean.getBitmap();
         File file = new File(getCacheDir(), "pic.jpg");
         ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
         String cachePath = getCacheDir().getAbsolutePath() + "/luban_cache";
         FileUtils.createOrExistsDir(cachePath);
         ImageCompressor.compressImage(this, file, cachePath, new ImageCompressor.ImageCompressCallback() {
            @Override
            public void onSuccess(File file) {
               if (file != null) {
                  checkAndRecognize(file);
               }
            }

            @Override
            public void error(Throwable e) {
               dismissLoading();
               ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
         }, null);
      } else {
         dismissLoading();
      }
   }

   private void checkAndRecognize(File file) {
      // Token kind 1 is fetched again when expired before the request is sent. A failed fetch only
      // hides the loading dialog.
      if (AccessTokenManager.getInstance().isTokenExpired(1)) {
         AccessTokenManager.getInstance().fetchToken(1, new TokenCallback() {
            @Override
            public void success() {
               recognizeFile(file);
            }

            @Override
            public void error() {
               dismissLoading();
            }
         });
      } else {
         recognizeFile(file);
      }
   }

   /**
    * Reads the compressed file, Base64-encodes it and URL-encodes that text as the image field of
    * a form body. detect_direction=true is appended to the body.
    */
   private void recognizeFile(File file) {
      HttpClient2 client = new HttpClient2();
      IdentifyManager.getInstance().clearGuideFlag(2);
      try {
         byte[] imgData = FileUtil2.readFileBytes(file.getAbsolutePath());
         String baseStr = CodecUtils.encodeToBase64(imgData);
         String imgParam = "image=" + URLEncoder.encode(baseStr, "UTF-8");
         String param = imgParam + "&detect_direction=true";
         IdentifyManager.getInstance().sendRequest(
            "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
            param,
            client,
            new CountCallback<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                       dismissLoading();
                       if (null == result) {
                          return;
                       } else {
                          // A result screen opens only when at least one word was recognized.
                          // Usage is reported first. The result travels through KeyValueStore
                          // under IDENTIFY_WORD_DATA rather than through the intent, while the
                          // image path goes as an extra.
                          if (result.getWords_result_num() > 0) {
                             reportFunctionUsage();
                             KeyValueStore.getInstance().put("IDENTIFY_WORD_DATA", result);
                             Intent intent = new Intent(OcrIdentifyActivity.this, OcrResultActivity.class);
                             intent.putExtra("showSaveFunction", !isFromDailyTool);
                             intent.putExtra("picFilePath", file.getAbsolutePath());
                             startActivity(intent);
                          } else {
                             ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                          }
                       }
                    }

                    @Override
                    public void onFail(IdentifyError error) {
                       dismissLoading();
                       if (error != null) {
                          // Shows the server's error code and message when the callback supplies
                          // an error object.
                          ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                       } else {
                          ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                       }
                    }
               }
         );
      } catch (Exception e) {
         e.printStackTrace();
         dismissLoading();
         ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
      }
   }

   private void reportFunctionUsage() {
      // A statistics event is sent only when the function name for 2 is non-empty.
      String name = IdentifyManager.getInstance().getFunctionName(this, 2);
      if (!StringUtils.isEmpty(name)) {
         QfqStatistics.create("scan_use_function")
            .params("use_function_category", name)
            .params("use_function_desc", "showResult")
            .send();
      }
   }

   private void showInteractionAd() {
      // The ad response is ignored, and nothing happens if the social service is absent.
      if (ServiceLocator.getSocialService() != null) {
         AdBuilder adBuilder = new AdBuilder(this, "wordcancel_interaction");
         ServiceLocator.getSocialService().requestAd(adBuilder, new AdCallbacks.ResponseCallback() {
            @Override
            public void onResponse(boolean status) {

            }
         });
      }
   }

   /**
    * Delivered on the main thread. The OCR_RESULT_PAGE_EXIT tag closes this screen as well, and
    * other tags or a null event are ignored.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void messageEvent(AppEvents events) {
      if (events != null && !StringUtils.isEmpty(events.tag) && events.tag.equals("OCR_RESULT_PAGE_EXIT")) {
         finish();
      }
   }

   private void showLoading() {
      // Created lazily once and reused.
      if (loadingDialog == null) {
         loadingDialog = new LoadingDialogFragment(getResources().getString(R.string.pub_identify_processing));
      }
      // Not shown twice, or once the fragment manager is destroyed. Exceptions from show() are
      // caught and logged.
      if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
         return;
      }
      try {
         loadingDialog.show(getSupportFragmentManager(), "loading");
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void dismissLoading() {
      if (loadingDialog != null) {
         loadingDialog.dismiss();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Pairs with the registration in initViews.
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }
   }

   /**
    * A null activity is ignored. Crop mode starts for result with request 9020, which
    * onActivityResult here expects; normal mode starts without waiting for a result.
    */
   public static void launch(Activity activity, boolean isCrop, int position, boolean isFromDailyTool) {
      if (activity == null) {
         return;
      }
      Intent intent = new Intent(activity, OcrIdentifyActivity.class);
      intent.putExtra("isCrop", isCrop);
      intent.putExtra("position", position);
      intent.putExtra("isFromDailyTool", isFromDailyTool);
      if (isCrop) {
         activity.startActivityForResult(intent, 9020);
      } else {
         activity.startActivity(intent);
      }
   }

   public static void startFromDailyTool(Activity activity, boolean isFromDailyTool) {
      // Always normal mode on the first page.
      launch(activity, false, 0, isFromDailyTool);
   }
}
