package scene;

import android.view.View;
import android.widget.TextView;

/** The SMS page's views and its SMS callback, handed to the app's page hook. */
public class SceneViewBinder {
    private View rootLayout;
    private View titleLayout;
    private View backButton;
    private TextView titleText;
    private NumberInputViews numberViews;
    private AutoInputViews autoInputViews;
    private CodeInputViews codeViews;
    private SmsCallback callback;

    public void setRootLayout(View rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setTitleLayout(View titleLayout) {
        this.titleLayout = titleLayout;
    }

    public void setBackButton(View backButton) {
        this.backButton = backButton;
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    public void setNumberViews(NumberInputViews numberViews) {
        this.numberViews = numberViews;
    }

    public void setAutoInputViews(AutoInputViews autoInputViews) {
        this.autoInputViews = autoInputViews;
    }

    public void setCodeViews(CodeInputViews codeViews) {
        this.codeViews = codeViews;
    }

    public void setCallback(SmsCallback callback) {
        this.callback = callback;
    }
}
