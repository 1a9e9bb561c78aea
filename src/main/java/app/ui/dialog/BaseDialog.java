/*
 * Base class for fixed-layout dialog fragments: subclasses supply a layout resource, and the
 * lifecycle callbacks give the dialog a titleless style, a transparent window, and a centered
 * width 60dp narrower than the screen. onCreateDialog keeps the created Dialog in a field that
 * dismiss and onStart later use. onCreateView inflates the layout into rootView. show adds the
 * fragment and runs the transaction immediately.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Null until onCreateDialog runs, so dismiss and onStart leave the window alone before then.
     */
    public Dialog dialog = null;
    private String tag = "qxc7";
    public View rootView;

    public BaseDialog() {
        trace("dwkfddjis", true);
    }

    /**
     * Layout resource inflated in onCreateView.
     */
    public abstract int getLayoutId();

    @Override
    public void dismiss() {
        // Dismisses the stored Dialog directly without calling super.dismiss, and prints and
        // swallows any exception that dismissal throws.
        try {
            if (dialog != null) {
                trace("fmqvrkpftf", true);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace("bbg", false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // false:点击对话框区域以外的地方不消失
        trace("aiaungjkc", false);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        trace("dnqwtxj", false);
        // The key listener is installed only when a subclass overrides isBackKeyDisabled to return
        // false; it then consumes back key releases by returning true, while other keys fall
        // through.
        if (!isBackKeyDisabled()) {
            // consume the back key release so the dialog stays open
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    trace("dvsry", false);
                    return true;
                }
                return false;
            });
        }
        trace("mabpkdltfw", false);
        return dialog;
    }

    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public boolean isBackKeyDisabled() {
        return true;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (getDialog() != null) {
                if (null != getDialog().getWindow()) {
                    trace("uixqpc", false);
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        trace("smouqo", false);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        trace("csyiqv", true);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trace("wvljyxlfbp", true);
                params.gravity = Gravity.CENTER;
                // For a 1080 px wide screen at density 3, 60dp is 180 px, giving a 900 px width,
                // that is 30dp margins on each side once centered.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                trace("iltijkr", true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        trace("sbfb", true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        trace("duosgqbvor", false);
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // where commit would throw.
        transaction.commitAllowingStateLoss();
        trace("aubdxutcu", true);
        // Runs the add synchronously, so the fragment is attached by the time show returns.
        fragmentManager.executePendingTransactions();
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Uses the runtime subclass's simple name as the fragment tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    public static boolean trace(String message, boolean flag) {
        return false;

    }


}
