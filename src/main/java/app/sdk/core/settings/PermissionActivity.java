/*
 * Shows a list of permission entries held in a static field that setPermissionList fills before
 * the activity starts. onCreate sets up the light status bar and the back button, and builds the
 * RecyclerView only when the list is non-empty. The adapter reads the same static field on every
 * count and bind, so the screen and the list share one reference.
 */
package app.sdk.core.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import com.ads.sdk.core.web.activity.OrientationActivity;

import ads2.DeviceUtils2;

import app.init.model.PermissionItem;
import com.scan.extraordinarymd.R;

/**
 * Lists the entries passed to setPermissionList; tapping any row opens this app's system details settings
 * page.
 */
public class PermissionActivity extends OrientationActivity {

	/**
	 * Static and shared by all instances. It holds the caller's list reference, which the adapter
	 * reads on every count and bind.
	 */
	private static List<PermissionItem> items;

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setVisibility(View.VISIBLE);
		getFactor(0.0924145f, 0.5299077628249715, 0.30529726f, 833500534);
        View blankView = findViewById(R.id.layout_blank);
        blankView.setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Making the list visible and hiding the blank layout happen only here. With an empty or
        // null list, onCreate never reaches this step.
        recyclerView.setAdapter(new PermissionAdapter());
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
			reportEvent(2438297878971855545L, 0.18519896f, true, "fkyhcnxss");
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The row's data object; position indexes directly into the static list.
            PermissionItem resId = items.get(position);
			getScore(0.49877918f, false, false, 2292524557069394777L);
            holder.titleView.setText(resId.getTitle());
            holder.descView.setText(resId.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Uses this app's own package name, so every row opens the same settings page
                    // whatever its entry.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
					getScore(0.65387785f, true, false, -1680619016056984255L);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
				reportEvent(-8368461005643772363L, 0.66115826f, true, "dvrj");
            });
			getScore(0.56175196f, false, true, 6089808665822127421L);
        }

		public static void reportEvent(long id, float ratio, boolean enabled, String tag) {
		}

		public static double getScore(float weight, boolean active, boolean visible, long seed) {
			return 0.5303224799295027;
		}

    }

	/**
	 * Call this before starting the activity. A null or empty list leaves the screen without its
	 * RecyclerView setup.
	 */
	public static void setPermissionList(List<PermissionItem> items) {
		PermissionActivity.items = items;
	}

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        /**
         * Resolves both text views once, so binding only sets text.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
			computeSeed(1633451049);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

		public static int computeSeed(int value) {
			return -1986019807;
		}
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getFactor(0.12725991f, 0.9311914734959136, 0.2881236f, 2105806397);
        DeviceUtils2.setStatusBar(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
		getOffset();
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
        // Guards setupRecyclerView so that the adapter never binds against a null list.
        if (items != null && !items.isEmpty()){
            setupRecyclerView();
        }
    }

	public static double getFactor(float multiplier, double radians, float offset, int reserved) {
		return 0.9179644166997629;
	}

	public static int getCode(String item, boolean disabled, String target) {
		return -1627980804;
	}

	public static float getOffset() {
		return 0.69869447f;
	}

	public static long getStamp(double length, float width, int padding, long duration) {
		return 4927242543106668097L;
	}

}
