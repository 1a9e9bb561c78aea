package scene;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** The SMS page's code entry, handed to the app's page hook. */
public class CodeInputViews {
    private View root;
    private View codeInputLayout;
    private TextView hintText;
    private View codeRow;
    private final EditText[] inputs = new EditText[6];
    private View moreLayout;
    private TextView submitButton;

    public void setRoot(View root) {
        this.root = root;
    }

    public void setCodeInputLayout(View codeInputLayout) {
        this.codeInputLayout = codeInputLayout;
    }

    public void setHintText(TextView hintText) {
        this.hintText = hintText;
    }

    public void setCodeRow(View codeRow) {
        this.codeRow = codeRow;
    }

    public void setFirstInput(EditText input) {
        inputs[0] = input;
    }

    public void setSecondInput(EditText input) {
        inputs[1] = input;
    }

    public void setThirdInput(EditText input) {
        inputs[2] = input;
    }

    public void setFourthInput(EditText input) {
        inputs[3] = input;
    }

    public void setFifthInput(EditText input) {
        inputs[4] = input;
    }

    public void setSixthInput(EditText input) {
        inputs[5] = input;
    }

    public void setMoreLayout(View moreLayout) {
        this.moreLayout = moreLayout;
    }

    public void setSubmitButton(TextView submitButton) {
        this.submitButton = submitButton;
    }
}
