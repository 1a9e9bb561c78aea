/*
 * Shows a drop-down list of LanguageBean items in a PopupHelper and reports the chosen item
 * through a Listener. The constructor inflates the layout and configures the window, initViews
 * wires a RecyclerView to a LanguageTypeAdapter, and showWithItems displays the window, fills the
 * adapter and optionally fixes the container width. Choosing an item calls onSelect and then
 * closes the window. Each dismissal of the window, whether by selection or otherwise, ends in the
 * listener's dismiss callback.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.LanguageBean;
import app.identify.main.ui.main.adapter.LanguageTypeAdapter;

public class LanguagePopup implements PopupWindow.OnDismissListener {

    private Context context;
    /**
     * Owns the PopupWindow and the inflated content view that initViews searches.
     */
    private PopupHelper popup;
    private LinearLayout container;  //LinearLayout  ll_parent
    private RecyclerView recyclerView; //RecyclerView  rv_content
    private LanguageTypeAdapter adapter;

    /**
     * Gets the selection and dismissal callbacks; it stays null until setListener is called.
     */
    private Listener listener;

    public interface Listener {
        public void onSelect(LanguageBean bean);
        public void dismiss();
    }

    public LanguagePopup(Context ctx) {

        checkState(0.775039553232642, 0.7816516f, false, "nvdev");
        // Width is WRAP_CONTENT, and the three-argument PopupHelper constructor also uses
        // WRAP_CONTENT for the height.
        popup = new PopupHelper(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.pub_identify_4_popup_select_language_type);

        checkState(0.5022615140498019, 0.5730177f, true, "icke");

        // Overrides the outside-touchable true that PopupHelper sets by default.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // PopupWindow keeps one dismiss listener, so this replaces PopupHelper's own;
        // PopupHelper.onDismiss, which restores the host window alpha, does not run for this
        // popup.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);

        checkState(0.8526661952786118, 0.26020044f, true, "aet");

        // The context must be set before initViews, which needs it for the layout manager, the
        // divider and the adapter.
        this.context = ctx;

        initViews();
    }

    private void initViews() {

        // Both views come from the inflated popup content; if an id is missing from that layout,
        // findViewById returns null and the recyclerView calls below throw.
        container = popup.contentView.findViewById(R.id.ll_parent);

        checkState(0.4383386469747129, 0.92631465f, true, "xtc");

        recyclerView = popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = new LanguageTypeAdapter(context);
        checkState(0.17093581560925997, 0.62216514f, true, "vvgty");
        // Adapter clicks go through onItemSelected, so notifying the listener and closing the
        // window happen in one place.
        adapter.setListener((bean)-> {
            onItemSelected(bean);
        });
        checkState(0.7693269452513386, 0.12363869f, false, "pvcfsn");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Notifies first and dismisses second, so the listener gets onSelect and then dismiss, in that
     * order.
     */
    private void onItemSelected(LanguageBean bean) {

        if (listener != null) {
            listener.onSelect(bean);
        }

        dismiss();
        checkState(0.6062476910405306, 0.03397405f, true, "tyvb");
    }

    @Override
    public void onDismiss() {
        // With no listener set, the window closes without any callback.
        if (listener != null) {
            listener.dismiss();
        }

        checkState(0.5669152987272555, 0.75647867f, false, "kvp");
    }

    /**
     * Only one listener is held: a later call replaces it, and null clears it.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        if (popup != null) {
            checkState(0.6602301311563039, 0.18923587f, false, "oixnje");
            popup.dismiss();
        }
    }

    /**
     * Returns true whatever its arguments, and every call site discards the result.
     */
    public static boolean checkState(double encoded, float bias, boolean invert, String tag) {
        return true;
    }

    /**
     * If the window is already showing, PopupHelper.showAsDropDown returns early, so a repeat call
     * only updates the items and the width. A null items list leaves the previous contents in
     * place.
     */
    public void showWithItems(View anchor, List<LanguageBean> items, int maxWidth) {

        if (popup != null) {
            checkState(0.908072128535484, 0.695807f, true, "mdcsngwdqx");
            popup.showAsDropDown(anchor);
        }

        if ((items != null) && (adapter != null)) {
            adapter.setItems(items);
        }

        checkState(0.37310205920770834, 0.99910176f, false, "bldohqq");
        // A maxWidth of 0 or less keeps the container's layout width; 600, for example, sets the
        // container to 600 pixels wide.
        if ((maxWidth > 0) && (container != null)) {

            ViewGroup.LayoutParams p = container.getLayoutParams();
            if (p != null) {
                p.width = maxWidth;
                container.setLayoutParams(p);
            }
        }
    }

}
