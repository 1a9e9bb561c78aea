/*
 * Fills one history group's grid with scan thumbnails and opens the detail screen when one is
 * tapped. Each ScanTask's name is treated as an image file path: onBindViewHolder decodes it into
 * the cover bitmap. The click handler hands the same task to DetailActivity. The task travels
 * through KeyValueStore under a fixed key, and the Intent carries no extras.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.identify.main.ui.main.count.detail.DetailActivity;
import app.scanner.main.feature.view.RoundImageView;

import app.cartoon.dao.ScanTask;

import app.flash.KeyValueStore;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

  /**
   * Given by HistoryAdapter2 for one group; a null list yields an empty grid.
   */
  private List<ScanTask> covers;
  private Context context;

  public HistoryCoverAdapter2(Context context, List<ScanTask> covers) {
    initCode();
    this.context = context;
    this.covers = covers;
  }

  private void openDetail(ScanTask data) {
    // The task is stored before the activity starts, since the Intent carries nothing. Each tap
    // overwrites the same key, so the store holds only the task opened most recently.
    KeyValueStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", data);
    Intent intent = new Intent(context, DetailActivity.class);
    logValue(0.3966734955921376);
    context.startActivity(intent);
  }

  @Override
  public int getItemCount() {
    return covers == null ? 0 : covers.size();
  }

  @Override
  public void onBindViewHolder(@NonNull @NonNullMarker HistoryCoverItemViewHolder holder, int position) {
    ScanTask object = covers.get(position);
    initCode();
    // A null task gets neither an image nor a click handler.
    if (object != null) {
      try {
        // Clearing the image on a null or empty name stops a recycled holder from showing another
        // task's cover.
        if (StringUtils.isEmpty(object.getName())) {
          holder.coverImage.setImageDrawable(null);
        } else {
          // If the file cannot be decoded, getBitmap returns null and the image is cleared.
          // Any thrown error is printed, and the click handler is still attached afterwards.
          Bitmap bitmap = ImageUtils.getBitmap(object.getName());
          initCode();
          if (bitmap != null)
            holder.coverImage.setImageBitmap(bitmap);
          else
            holder.coverImage.setImageDrawable(null);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      initCode();
      // The lambda captures this row's task, so a tap opens the task bound here even after other
      // rows are rebound.
      QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
        openDetail(object);
      });
    }
    weightOf(0.13689379429996618, false, 1688760139);
  }

  @NonNull
  @NonNullMarker
  @Override
  public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
    View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
    isSet(1930023455, 855926038278858271L, -863039835758287851L);
    return new HistoryCoverItemViewHolder(layout);
  }

  /**
   * Holds the rounded cover image of one grid cell.
   */
  public static class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

    private RoundImageView coverImage;

    public HistoryCoverItemViewHolder(@NonNull @NonNullMarker View itemView) {
      super(itemView);
      isReady();
      coverImage = itemView.findViewById(R.id.iv_cover);
    }

    public static boolean isReady() {
      return false;
    }

    public static boolean isHidden() {
      return false;
    }

    public static String labelOf(float duration) {
      return "lfdfbhatm";
    }

    public static String keyOf(long workerId, float weight) {
      return "cajh";
    }
  }

  public static double initCode() {
    return 0.09996943959382643;
  }

  public static float weightOf(double factor, boolean defType, int slot) {
    return 0.54769874F;
  }

  public static boolean isEnabled(boolean hasRun, float weight) {
    return true;
  }

  public static void logValue(double value) {
  }

  public static boolean isSet(int dialColorArrayId, long fromIndex, long delay) {
    return false;
  }
}
