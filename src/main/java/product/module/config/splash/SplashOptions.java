package product.module.config.splash;

import com.sdk.core.splash.SplashConfig;

/** The app's splash settings (MainApplication.getModuleConfig). */
public class SplashOptions extends SplashConfig {
}
