/*
 * Shows MediaRepository's images one at a time in an ImageSwitcher, moving by horizontal swipes or
 * by picks passed to onItemClick. The images sit in fileList and the current index in the
 * inherited position field. Every index change ends in showImage, which loads the picture into the
 * switcher's hidden child and flips to it. After deletions the image at position is shown again,
 * or the switcher is blanked when nothing is left, and each deleted item is also dropped from the
 * repository.
 */
package app.filescan.select;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.shared.model.MediaItem;
import com.scan.extraordinarymd.R;

import repository.MediaRepository;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends FileScanSelectActivity {

    private ImageSwitcher imageSwitcher;
    private float touchDownX;
    private float touchUpX;
    private Animation slideInLeft;
    private Animation slideOutRight;
    private Animation slideInRight;
    private Animation slideOutLeft;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fileList = MediaRepository.getInstance().getImages();
        refreshState();
        super.initData(savedInstanceState);
        imageSwitcher = findViewById(R.id.is_switcher);
        // ViewSwitcher builds its two child views from this factory. Each child fills the switcher
        // and shows the picture centred with its aspect ratio kept.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(legacyRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageSwitcher.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                imageView.setLayoutParams(lp);
                return imageView;
            }
        });
        // The platform's slide-in-left and slide-out-right animations are used when going back,
        // and the app's right and left slides when going forward.
        slideInLeft = AnimationUtils.loadAnimation(legacyRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(legacyRef.get(), android.R.anim.slide_out_right);
        slideInRight = AnimationUtils.loadAnimation(legacyRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(legacyRef.get(), R.anim.pub_audit_4_image_slide_out_left);

        refreshState();
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // ACTION_DOWN must be consumed, or the view would not get the matching
                    // ACTION_UP. Its x is kept in touchUpX.
                    case MotionEvent.ACTION_DOWN:
                        touchUpX = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        touchDownX = event.getX();
                        // Only a move of more than 100 pixels counts as a swipe. For example, down
                        // at 300 and up at 450 gives 150, a swipe to the right, which steps back
                        // one image. Shorter moves fall through and are not consumed.
                        if (touchDownX - touchUpX > 100) {
                            // At either end of the list the swipe is still consumed, but the index
                            // does not change.
                            if (position == 0) {
                                return true;
                            }
                            position--;
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            refreshItem(position);
                            return true;
                        } else if (touchUpX - touchDownX > 100) {
                            if (position >= fileList.size() - 1) {
                                return true;
                            }
                            position++;
                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            refreshItem(position);
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        // The image at the starting position is loaded once everything is set up, unless
        // fileList is empty at this point.
        if (fileList.size() != 0) {
            refreshItem(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }


    private void showImage(String imagePath) {
        // getNextView returns the hidden child, so the picture is loaded into it before showNext
        // flips it in with whichever animations were set last.
        ImageView imageView = (ImageView) imageSwitcher.getNextView();
        QfqImageUtil.load(imageView, imagePath);
        imageSwitcher.showNext();
    }


    @Override
    public void onItemClick(MediaItem item, int position) {
        super.onItemClick(item, position);
        refreshState();
        showImage(item.imagePath);
    }

    @Override
    public String getDialogMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public Uri getFileUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        refreshState();
        // An empty list or a negative position leaves nothing to show, so the switcher gets a null
        // drawable instead.
        if (fileList.size() != 0 && position >= 0) {
            showImage(fileList.get(position).imagePath);
        } else {
            imageSwitcher.setImageDrawable(null);
        }
    }

    @Override
    public void onItemRemoved(int position, MediaItem item) {
    }

    @Override
    public void onItemDeleted(MediaItem item) {
        // Dropping the item from the repository keeps the shared image list in line with the
        // deleted files.
        MediaRepository.getInstance().removeImage(item);
        refreshState();
    }

    public static void refreshState() {

    }

    @Override
    public void refreshItem(int position) {
        super.refreshItem(position);
        refreshState();
        // fileList.get needs position inside the list. initData calls this only when the list is
        // not empty.
        showImage(fileList.get(position).imagePath);
    }
}
