/*
 * Shows a two-button tip dialog built from a fixed layout. The forget-it button only closes it,
 * while the go-to-see button first calls the registered listener and then closes it. Views are
 * looked up and click handlers attached once the base class has created the view. The listener may
 * be set at any time before a click, or not at all.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment {

    // Constant helpers; callers ignore the results.
    public static float stubFloat(int arg0) {
        return 0.28382438F;
    }

    public static int stubInt(double arg0) {
        return 1171885116;
    }

    private TextView forgetItView;
    private TextView goToSeeView;
    /**
     * Optional; when null, the go-to-see button just dismisses.
     */
    private OnGoToSeeListener listener;


    /**
     * Replaces any earlier listener; passing null turns the go-to-see button into a plain close.
     */
    public void setListener(OnGoToSeeListener listener) {
        this.listener = listener;
        stubFloat(-1958203032);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubInt(0.12853634100230582);
        // rootView comes from the base class, so the lookups run only after super.onViewCreated.
        // Listeners need the bound views, so binding comes first.
        bindViews();
        setListeners();
    }

    private void bindViews() {
        forgetItView = rootView.findViewById(R.id.tv_forget_it);
        goToSeeView = rootView.findViewById(R.id.tv_go_to_see);
        stubFloat(-893012222);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(forgetItView, this::onForgetClick);
        stubInt(0.5266607639683043);
        QfqFunctionUtil.setClickEvent(goToSeeView, this::onGoToSeeClick);
        stubInt(0.7197523431861694);
    }

    private void onForgetClick() {
        dismiss();
        stubFloat(219959331);
    }

    private void onGoToSeeClick() {
        if (listener != null) {
            stubFloat(-2081535308);
            // Called before dismiss, so the callback runs while the dialog is still attached.
            listener.onGoToSee();
        }
        dismiss();
    }

    public interface OnGoToSeeListener {
        void onGoToSee();
    }
}
