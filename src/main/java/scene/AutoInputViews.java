package scene;

import android.view.View;
import android.widget.TextView;

/** The SMS page's filled-in number, handed to the app's page hook. */
public class AutoInputViews {
    private View root;
    private View msgLayout;
    private TextView usePhoneText;
    private TextView hintText;
    private TextView usePhoneButton;

    public void setRoot(View root) {
        this.root = root;
    }

    public void setMsgLayout(View msgLayout) {
        this.msgLayout = msgLayout;
    }

    public void setUsePhoneText(TextView usePhoneText) {
        this.usePhoneText = usePhoneText;
    }

    public void setHintText(TextView hintText) {
        this.hintText = hintText;
    }

    public void setUsePhoneButton(TextView usePhoneButton) {
        this.usePhoneButton = usePhoneButton;
    }
}
