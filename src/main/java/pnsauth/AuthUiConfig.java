package pnsauth;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

/**
 * The look of the one-tap login page and the app's hooks into it. The page's orientation (-3) and
 * dialog height (-1) are unset until the number page or the app's customizer sets them through the
 * builder.
 */
public class AuthUiConfig {
    private final Builder uiBuilder = new Builder();
    private int screenOrientation = -3;
    private int dialogHeight = -1;
    private AuthUIControlClickListener uiClickListener;
    private SwitchListener switchListener;
    private boolean privacyChecked;
    private boolean removeViewConfig;
    private boolean removeXmlConfig;
    private AuthRegisterXmlConfig xmlConfig;
    private String customViewId;
    private AuthRegisterViewConfig customViewConfig;

    public Builder getUiBuilder() {
        return uiBuilder;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public AuthUIControlClickListener getUiClickListener() {
        return uiClickListener;
    }

    public SwitchListener getSwitchListener() {
        return switchListener;
    }

    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public boolean isRemoveViewConfig() {
        return removeViewConfig;
    }

    public boolean isRemoveXmlConfig() {
        return removeXmlConfig;
    }

    public AuthRegisterXmlConfig getXmlConfig() {
        return xmlConfig;
    }

    public String getCustomViewId() {
        return customViewId;
    }

    public AuthRegisterViewConfig getCustomViewConfig() {
        return customViewConfig;
    }

    public AuthUIConfig toAuthUIConfig() {
        return new AuthUIConfig(screenOrientation, dialogHeight);
    }

    /** Tells the app that the user chose to switch to another way of signing in. */
    public interface SwitchListener {
        void onSwitch();
    }

    public class Builder {
        public Builder setScreenOrientation(int orientation) {
            screenOrientation = orientation;
            return this;
        }

        public Builder setDialogHeight(int height) {
            dialogHeight = height;
            return this;
        }

        public AuthUiConfig build() {
            return AuthUiConfig.this;
        }
    }
}
