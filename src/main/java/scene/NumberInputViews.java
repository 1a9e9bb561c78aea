package scene;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/** The SMS page's number entry, handed to the app's page hook. */
public class NumberInputViews {
    private View layout;
    private View inputNumLayout;
    private TextView areaText;
    private EditText phoneInput;
    private TextView requestButton;
    private View privacyLayout;
    private CheckBox privacyCheck;
    private TextView privacyText;

    public void setLayout(View layout) {
        this.layout = layout;
    }

    public void setInputNumLayout(View inputNumLayout) {
        this.inputNumLayout = inputNumLayout;
    }

    public void setAreaText(TextView areaText) {
        this.areaText = areaText;
    }

    public void setPhoneInput(EditText phoneInput) {
        this.phoneInput = phoneInput;
    }

    public void setRequestButton(TextView requestButton) {
        this.requestButton = requestButton;
    }

    public void setPrivacyLayout(View privacyLayout) {
        this.privacyLayout = privacyLayout;
    }

    public void setPrivacyCheck(CheckBox privacyCheck) {
        this.privacyCheck = privacyCheck;
    }

    public void setPrivacyText(TextView privacyText) {
        this.privacyText = privacyText;
    }
}
