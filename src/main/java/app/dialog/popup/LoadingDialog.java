/*
 * Fills a progress bar from 0 to 100 at a linear rate over one second, starting as soon as the
 * view is created. If showLoading was called with finish true and a FinishListener is set,
 * reaching the end calls the listener and dismisses the dialog. Otherwise the bar stays full and
 * the dialog stays open. Dismissal cancels the animator and strips its listeners so no update or
 * end callback fires afterward.
 */
package app.dialog.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotation.NotNullMarker;
import annotation.NullableMarker;

public class LoadingDialog extends BaseDialogFragment {

    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    /**
     * Set by showLoading before the dialog shows, so it is in place when onViewCreated starts the
     * progress.
     */
    private boolean finishWhenDone;
    private FinishListener finishListener;

    private void bindViews() {
        progressBar = rootView.findViewById(R.id.pb_rare_index);
    }

    @Override
    public void onDismiss(@NonNull @NotNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);

        cancelAnimator();
    }

    private void cancelAnimator() {
        if (progressAnimator != null) {
            // Listeners are removed before cancel because cancel would otherwise call
            // onAnimationEnd.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private void startProgress() {
        // Drops any earlier run so a restart never adds listeners to an old animator.
        cancelAnimator();
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The value runs linearly from 0 to 100; for example, 500 ms into the 1000 ms run
                // it is 50.
                int i = (Integer) valueAnimator.getAnimatedValue();
                progressBar.setProgress(i);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only on a normal end; cancelAnimator removes this listener before
                // cancelling, so a cancel never reaches here.
                if (finishListener != null && finishWhenDone) {
                    finishListener.onFinish();
                    dismiss();
                }
            }
        });
        progressAnimator.start();
    }

    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        startLoading();
    }

    /**
     * finish true makes the dialog close itself at 100, provided a FinishListener is set.
     */
    public void showLoading(FragmentManager fragmentManager, boolean finish) {
        finishWhenDone = finish;
        super.showDialog(fragmentManager);
    }

    private void startLoading() {
        startProgress();
    }

    public interface FinishListener {
        void onFinish();
    }
}
