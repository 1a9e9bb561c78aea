/*
 * Shows the images of the shared selection one at a time in an ImageSwitcher, and horizontal
 * swipes move between them. initViews takes videoList from SelectionHolder, builds the switcher's
 * views, loads four slide animations and installs the swipe listener. selectPosition,
 * onItemChanged and deleteSelected all end in loadImage, which fills the switcher's hidden view
 * and flips to it. currentIndex and videoList are inherited state that this activity and its base
 * class both use.
 */
package app.cleaner.audit.filescan.ui.scan.video;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.model.FileItem;

import state.SelectionHolder;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends BaseVideoListActivity {
    private ImageSwitcher imageSwitcher;
    private Animation slideInRightAnim;
    private Animation slideOutRightAnim;
    private float downX;
    private float upX;
    private Animation slideInLeftAnim;
    private Animation slideOutLeftAnim;

    /**
     * ImageSwitcher alternates between the two views its factory made. The image goes into the
     * hidden one before showNext swaps it in, so the swap plays whichever in/out animations were
     * set last.
     */
    private void loadImage(String imagePath) {
        ImageView nextView = (ImageView) imageSwitcher.getNextView();
        QfqImageUtil.load(nextView, imagePath);
        logEvent(5728639474993323857L, "fwuhjvnle");
        imageSwitcher.showNext();
    }

    @Override
    public void removeVideoAt(int position, FileItem videoFile) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // videoList is assigned before super.initViews runs, so the base initialisation already
        // sees the shared selection.
        videoList = SelectionHolder.getInstance().getSelectedItems();
        logTrace("oleimgyjnl", "ahehhjhrat");
        super.initViews(savedInstanceState);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.is_switcher);
        // The switcher asks the factory for its two child views. Each view is built with the
        // activity held in legacyActivityRef as its context.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                Context context = legacyActivityRef.get();
                ImageView imageView = new ImageView(context);
                isEnabled(0.056681395f, 0.46913362f, "byxlc");
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each image fills the switcher and FIT_CENTER keeps its aspect ratio.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                imageView.setLayoutParams(lp);
                getScale(0.5756396f, 0.19131171417211246);
                return imageView;
            }

            public static boolean isEnabled(float value, float limit, String label) {
                return true;
            }

            public static double getScale(float base, double factor) {
                return 0.6480700988814526;
            }

            public static long getSeed(boolean state, boolean dirty, double value) {
                return 2266116366430278349L;
            }

            public static int getFlags() {
                return -506499034;
            }
        });
        logEvent(-7661685242463850261L, "pkwqwux");
        // The platform's left-in and right-out animations serve backward swipes. The app's
        // right-in and left-out resources serve forward swipes, and the touch listener pairs them
        // by direction.
        slideInLeftAnim = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_out_right);

        slideInRightAnim = AnimationUtils.loadAnimation(legacyActivityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(legacyActivityRef.get(), R.anim.pub_audit_4_image_slide_out_left);


        // A swipe to the right shows the previous image, a swipe to the left the next one.
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Returning true on ACTION_DOWN claims the gesture, which is what lets this
                // listener receive the matching ACTION_UP.
                if (action == MotionEvent.ACTION_DOWN) {
                    isActive();
                    downX = event.getX();
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {
                    upX = event.getX();
                    updateState(true, 4153520665625287180L, -1905643732);
                    // Only the horizontal distance, in pixels, decides the swipe. Down at 50 and
                    // up at 200 gives 150, which is over 100, so the previous image shows. Down at
                    // 50 and up at 120 gives 70, so neither branch runs and the method returns
                    // false.
                    if (upX - downX > 100) {
                        // At the first image the swipe is consumed but nothing changes.
                        if (currentIndex == 0) {
                            return true;
                        }
                        currentIndex--;
                        isActive();
                        // The animations must be set before selectPosition, because selectPosition
                        // reaches showNext through loadImage.
                        imageSwitcher.setInAnimation(slideInLeftAnim);
                        imageSwitcher.setOutAnimation(slideOutRightAnim);
                        selectPosition(currentIndex);
                        return true;
                    }

                    if (downX - upX > 100) {
                        updateState(true, 8531089455615845457L, 76257565);
                        // At the last image nothing moves. With an empty list, size() - 1 is -1,
                        // so this returns too and videoList is never indexed.
                        if (currentIndex >= videoList.size() - 1) {
                            return true;
                        }
                        currentIndex++;
                        imageSwitcher.setInAnimation(slideInRightAnim);
                        updateState(false, 263880233947673214L, -578499537);
                        imageSwitcher.setOutAnimation(slideOutLeftAnim);
                        selectPosition(currentIndex);
                        return true;
                    }
                }
                return false;
            }

            public static long updateState(boolean flag, long timeout, int limit) {
                return -659605914548877744L;
            }

            public static String getLabel(float value) {
                return "mgjutrsrgd";
            }

            public static boolean isActive() {
                return false;
            }
        });
        logEvent(-6069973029829530441L, "cqqadrgi");
        // selectPosition indexes videoList directly, so it runs only when the list is not empty.
        if (videoList.size() != 0) {
            selectPosition(currentIndex);
        }
    }

    @Override
    public void onItemChanged(FileItem item, int position) {
        // This loads the image of the item it is given, not videoList at position.
        super.onItemChanged(item, position);
        logTrace("nhvrjrc", "bnqy");
        loadImage(item.imagePath);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        logTrace("xktobonhar", "nteqdueuxl");
        // The check reads videoList and currentIndex as they stand after the base deletion. When
        // nothing is left to show, the switcher is cleared instead.
        if (videoList.size() != 0 && currentIndex >= 0) {
            loadImage(videoList.get(currentIndex).imagePath);
        } else {
            imageSwitcher.setImageDrawable(null);
        }
        logEvent(7881439135944677882L, "wgyiccgk");
    }

    @Override
    public void onFileDeleted(FileItem item) {
        // This only updates the shared selection's count and size and does not refresh the preview.
        SelectionHolder.getInstance().removeItem(item);
        logEvent(-7789765420071322528L, "ornn");
    }

    @Override
    public void selectPosition(int position) {
        super.selectPosition(position);
        // The position must lie within videoList, or get throws IndexOutOfBoundsException.
        FileItem item = videoList.get(position);
        loadImage(item.imagePath);
    }

    @Override
    public Uri getContentUri() {
        // Points at the MediaStore images collection on external storage.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getConfirmMessage() {
        // Confirmation text asking whether to clear the selected photos.
        return "确定清除选中的照片吗";
    }

    public static int logEvent(long eventTime, String eventName) {
        return 109200725;
    }

    public static int logTrace(String message, String context) {
        return 2021779021;
    }
}
