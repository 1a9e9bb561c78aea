/*
 * Supplies a shared header and dialog helpers for tool screens: subclasses give a title and
 * instruction text, and once the parent view is created the fragment finds an optional back
 * button, title and instructions button and wires them up. Back clicks go to the host only if it
 * implements BackListener. Each of the three dialogs is built lazily and kept in a field. A dialog
 * is shown through the child fragment manager only while the fragment is added and that dialog is
 * not already showing.
 */
package app.identify.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import app.permission.dialog.CallbackDialogFragment;
import app.permission.dialog.ImageDialogFragment;
import app.permission.dialog.InfoDialog;
import framework.common.ui.page.fragment.BaseFragment;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import callback.PermissionCallback;

import app.util2.ScreenUtil;

import callback.ResultCallback;

import navigation.BackListener;

public abstract class BaseToolFragment extends BaseFragment {

    private ImageView backButton;
    private TextView titleView;
    private ImageView instructionsButton;
    /**
     * When true, the in-page back button is shown and shouldShowToolbar returns false. Set it
     * before the view is created, because initViews reads it only once.
     */
    public boolean showBack = false;

    private BackListener backListener;

    private CallbackDialogFragment  callbackDialog;
    private InfoDialog instructionDialog;
    private ImageDialogFragment imageDialog;

    public String tag = BaseToolFragment.class.getSimpleName();


    // 子类需要提供的数据
    public abstract String getTitle();

    /**
     * An empty or null result makes the instructions button do nothing.
     */
    public abstract String getInstructionContent();

    @Override
    public boolean shouldShowToolbar() {
        return !showBack;
    }

    @Override
    public void onAttach(@NonNull @NotNullMarker Context context) {
        super.onAttach(context);
        // Left null when the host does not implement BackListener, so back clicks then do nothing.
        if (context instanceof BackListener) {
            backListener = (BackListener) context;
        }
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @NotNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView so the header views can be looked up. A lookup may return
        // null in a layout without that view, and the null checks below skip it.
        initViews();
        return view;
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        instructionsButton = (ImageView) findViewById(R.id.iv_instructions);

        // 设置back button
        if (backButton != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
            backButton.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
            // 设置点击事件
            backButton.setOnClickListener(this::onBackClick);
        }

        // 设置title
        if (titleView != null) {
            titleView.setText(getTitle());
        }

        // 设置instructions button
        if (instructionsButton!= null) {
            instructionsButton.setOnClickListener(this::onInstructionsClick);
        }
    }

    private void onBackClick(View view) {
        if (backListener != null) {
            backListener.onBack();
        }

    }

    private void onInstructionsClick(View view) {
        showInstructionDialog();
    }

    private void showInstructionDialog() {
        if (StringUtils.isEmpty(getInstructionContent())) {
            return;
        }
        if (instructionDialog == null) {
            // Built once with the text read at the first click. Later clicks reuse this dialog, so
            // the content is taken only that first time.
            instructionDialog = new InfoDialog(getInstructionContent());
        }
        // The guards avoid showing through a detached fragment or a destroyed manager, and avoid
        // adding the same dialog twice on repeated taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.showDialog(getChildFragmentManager());
        }
    }

    public void showCallbackDialog(ResultCallback callback) {
        if (callbackDialog == null) {
            callbackDialog = new CallbackDialogFragment();
        }

        // The callback is replaced on every call, so only the latest caller is notified.
        callbackDialog.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !callbackDialog.isAdded()) {
            callbackDialog.showDialog(getChildFragmentManager());
        }
    }

    public boolean checkPermission(int type) {
        // The answer comes from ScreenUtil.hasSensor for the given sensor type, such as
        // Sensor.TYPE_ACCELEROMETER.
        return ScreenUtil.hasSensor(getContext(), type);
    }

    public void showImageDialog(PermissionCallback callback) {
        if (imageDialog == null) {
            imageDialog = new ImageDialogFragment();
        }
        // As with the callback dialog, the listener is replaced on each call.
        imageDialog.setListener(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !imageDialog.isAdded()) {
            imageDialog.showDialog(getChildFragmentManager());
        }
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

}
