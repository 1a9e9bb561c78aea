/*
 * Shows an X-ray tip dialog with two exits, a close icon and an acknowledge button. Both route
 * through one close path that notifies an optional listener and then dismisses. The back key is
 * disabled, so within this class those two buttons are the only ways to close it. Views are bound
 * and wired once the base class has created the view.
 */
package identify.dialog.tip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment {

    // Constant helpers; callers ignore the results.
    public static int stubInt(boolean arg0) {
        return 2053895816;
    }

    public static int stubInt() {
        return 288941828;
    }

    private ImageView closeView;
    private TextView knowView;
    /**
     * May be null; the dialog then closes without any callback.
     */
    private OnCloseListener listener;


    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubInt();
        bindViews();
        setListeners();
    }

    private void bindViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        stubInt();
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClick);
        stubInt();
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    private void onCloseClick() {
        closeDialog();
    }

    private void onKnowClick() {
        closeDialog();
        stubInt(false);
    }

    /**
     * The listener runs before dismiss, so both buttons report the close the same way and the
     * callback sees the dialog still attached.
     */
    private void closeDialog() {
        if (listener != null) {
            stubInt(false);
            listener.close();
        }
        dismiss();
    }

    public interface OnCloseListener {
        void close();
    }
}
