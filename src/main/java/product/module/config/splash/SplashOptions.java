package product.module.config.splash;

import app.splash.SplashConfig;

/** The app's splash settings (MainApplication.getModuleConfig). */
public class SplashOptions extends SplashConfig {
}
