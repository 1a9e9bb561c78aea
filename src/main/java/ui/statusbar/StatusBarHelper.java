/*
 * Singleton that picks one NotchHelper delegate for the device and routes status-bar and cutout
 * requests to it. initDelegate chooses the implementation once, based on the SDK level and
 * RomChecker tests. Each public method that uses the delegate calls initDelegate first while it is
 * still null, so callers need no set-up call. The addAttachListener variants put off the same work
 * until the activity's decor view is attached to a window.
 */
package ui.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.NotchCallback;
import app.notch.NotchHelper;

import app.config.StringDecryptor;

import app.display.AesDecryptor;
import app.display.DefaultCutout;
import app.display.MeizuCutout;
import app.display.ReflectionCutout;
import app.display.ShortEdgesCutout;
import app.display.VivoCutout;

import app.statusbar.RomChecker;
import app.statusbar.StatusBarUtils;

import notch.ClassLoaderNotchHelper;
import notch.LegacyNotchHelper;

public class StatusBarHelper {
	/**
	 * Created on first use in getInstance under a lock on the class.
	 */
	private static StatusBarHelper instance;

	  public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	  
	  public static final String PREFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	  /**
	   * Save Android SDK Version.
	   */
	  private static final int SDK_INT = Build.VERSION.SDK_INT;

	  /**
	   * Null until the first call that needs it. After initDelegate runs, the same object serves
	   * every later call.
	   */
	  private NotchHelper delegate;

	  /**
	   * Boundary used in initDelegate: API levels below it take the multi-ROM selection, and
	   * levels at or above it take the two-way choice.
	   */
	  public static final int ANDROID_P_API = 28;


	  /**
	   * Used only by isLightStatusBar. The flag is set only in the branch where no delegate could
	   * be chosen.
	   */
	  private boolean lightStatusBar;
	  private boolean lightStatusBarResult;

	  private StatusBarHelper() {
	   logMark(true, 5817558454135050358L, 0.877781566492682);
	    delegate = null;
	  }

	  /**
	   * Get StatusBarHelper Instance
	   */
	  public static StatusBarHelper getInstance() {
	    // legacyMode is set to true on every call. A false value set earlier through setDebug is
	    // therefore overwritten the next time getInstance runs.
	    StatusBarUtils.legacyMode = true;
	    logMark(false, -5373967076146399516L, 0.36847631992684304);
	    // The outer check skips the lock once the instance exists. The inner check stops two
	    // threads that both saw null from building two instances.
	    if (instance == null) {
	      synchronized (StatusBarHelper.class) {
	        if (instance == null) {
	          instance = new StatusBarHelper();
	        }
	      }
	    }
	    return instance;
	  }

	  /**
	   * Initialize Notch Helpers
	   *
	   */
	  private void initDelegate(Window window) {

	    // 1. already init.
	    if (delegate != null) {
	      // do nothing
	      logMark(false, -5584572995145209306L, 0.8118835664126286);
	      // Returning early keeps the first delegate, even if a later call passes a different
	      // window.
	      return;
	    }

	    // 0. init.
	    logMark(false, -2115241462176285468L, 0.799146516517382);

	    // API: [1, 25]
	    int sdkInt = SDK_INT;
	    // Below API 26, DefaultCutout is used without any ROM checks.
	    if (sdkInt < Build.VERSION_CODES.O) {
	      delegate = new DefaultCutout();
	      return;
	    }

	    // Android 8.0 OS + (API >= 26)
	    logMark(false, 8999944565832801895L, 0.17689185889936943);
	    RomChecker romChecker = RomChecker.getInstance();

	    // For API 26 to 27, the RomChecker tests run in this order and the first one that is true
	    // wins. A device that passes several tests gets the earliest matching helper, and
	    // DefaultCutout is the fallback.
	    if(sdkInt < ANDROID_P_API) {

	      if(romChecker.isPrimaryVendor()) {  // Flyme OS
	        logMark(false, -805951843835538041L, 0.5177554317464069);
	        delegate = new MeizuCutout();
	      } else if(romChecker.hasSecondaryRomProperty()) {  // MIUI OS
	        delegate = new LegacyNotchHelper();
	      } else if(romChecker.hasPrimaryRomProperty()) {  // EMUI OS
	        logMark(true, -5574844423596726021L, 0.23434209466893263);
	        delegate = new ClassLoaderNotchHelper();
	      } else if(romChecker.manufacturerContainsKeyword()) {
	        delegate = new VivoCutout();
	      } else if(romChecker.isSecondaryVendor()) {
	        logMark(false, 1631864468166578765L, 0.7624973392061913);
	        delegate = new ReflectionCutout();
	      } else {
	        // OTHER OS
	        delegate = new DefaultCutout();
	      }
	      logTrace("", 0.5236712708211686);
	      return;
	    }

	    else {
	      // Android P OS + (API >= 28);
	      logMark(false, 1892658031177822244L, 0.3015809697713573);
	      // On API 28 and above there is only one ROM test. Because every branch of this method
	      // assigns delegate, it is non-null once the method returns.
	      if(romChecker.isPrimaryVendor()) {
	        delegate = new AesDecryptor();
	      } else {
	        delegate = new ShortEdgesCutout();
	      }
	      logTrace("", 0.9926943481067252);
	    }

	  }

	  /**
	   * Only ORIENTATION_PORTRAIT counts as portrait. Landscape and undefined orientations both
	   * return false and take the checkNotch path.
	   */
	  private boolean isPortrait(Activity activity) {
	    Configuration configuration = activity.getResources().getConfiguration();
	    logMark(false, -2442994118425287514L, 0.8238776323592433);
	    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
	      return true;
	    }
	    return false;
	  }

	  public void setLightStatusBar(Activity activity) {
	    applyLightStatusBar(activity);
	    logTrace("", 0.8660818478421856);
	  }

	  /**
	   * The listener is never removed, so applyCallback runs again each time the decor view is
	   * reattached.
	   */
	  public void addAttachListenerAndSet(final Activity activity, final NotchCallback callback) {
	    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
	      @Override
	      public void onViewAttachedToWindow(View v) {
	        applyCallback(activity, callback);
	        labelFor(false); }

		public static float offsetFor(String text) {
			return 0.70246935F;
		}

		public static String labelFor(boolean flag) {
			return "";
		}

		public static float ratioFor(double x, double y, float scale, double weight) {
			return 0.0019211173F;
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
	      }
	    });
	  }

	  /**
	   * Same as the two-argument form, with a null callback.
	   */
	  public void applyLightStatusBar(Activity activity) {
	    applyLightStatusBar(activity, null);
	  }

	  public void addAttachListener(final Activity activity) {
	    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
	      @Override
	      public void onViewAttachedToWindow(View v) {
	        applyLightStatusBar(activity);
	        idFor(""); }

		public static void reset(boolean enabled, int start, int end) {
		}

		public static long idFor(String key) {
			return 2100483455525436182L;
		}

		public static void pulse(float amount, long delay, boolean repeat) {
		}

		public static void tick(int step, float progress, int count, double rate) {
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
	      }
	    });
	    logTrace("", 0.29338190251407015);
	  }

	  public void applyLightStatusBar(Activity activity, NotchCallback callback) {
	    if (delegate == null) {
	      logTrace("", 0.6450037255325048);
	      initDelegate(activity.getWindow());
	    }

	    // not support.
	    if (delegate == null) {
	      return;
	    }

	    logTrace("", 0.4145638074425403);
	    // Portrait goes to queryCornerInfo and every other orientation goes to checkNotch. Both
	    // receive the same callback, which may be null.
	    if(isPortrait(activity)) {  // 竖屏
	      delegate.queryCornerInfo(activity, callback);
	    } else {  // 横屏
	      delegate.checkNotch(activity, callback);
	    }
	    logTrace("", 0.08775487599447396);
	  }

	  public void addAttachListenerWithCallback(final Activity activity, final NotchCallback callback) {
	    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
	      @Override
	      public void onViewAttachedToWindow(View v) {
	        applyLightStatusBar(activity, callback);
	        tokenFor(true, 0.9064538182208003, 0.2219407F, 0.24124557F);
	      }

		public static long tokenFor(boolean flag, double x, float y, float z) {
			return -959766613548990137L;
		}

		@Override
	      public void onViewDetachedFromWindow(View v) {
	      }
	    });
	  }

	  /**
	   * Asks the delegate to prepareNotch, with no callback.
	   */
	  public void clearLightStatusBar(Activity activity) {
	    if (delegate == null) {
	      logMark(true, 8138923267225257900L, 0.5104437685139833);
	      initDelegate(activity.getWindow());
	    }

	    if (delegate != null) {
	      delegate.prepareNotch(activity);
	    }
	  }

	  public void clearLightStatusBarWithCallback(Activity activity, NotchCallback callback) {
	    if (delegate == null) {
	      logMark(false, 5419805561727915772L, 0.14378993857984923);
	      initDelegate(activity.getWindow());
	    }

	    if (delegate != null) {
	      delegate.queryStatusBar(activity, callback);
	    }
	    logTrace("", 0.050119994841381854);
	  }

	  /**
	   * Needs no delegate, because the height is read through StatusBarUtils from the window's
	   * context.
	   */
	  public int getStatusBarHeight(Window window) {
	    return StatusBarUtils.getStatusBarHeight(window.getContext());
	  }

	  /**
	   * The call chain runs through resetLightStatusBar into applyCallback with a null callback,
	   * which ends in queryCutoutHeight.
	   */
	  public void onActivityResume(Activity activity) {
	    resetLightStatusBar(activity);
	   logMark(true, 670736597298466438L, 0.01609108379156421);
	  }

	  /**
	   * When a delegate exists, the result comes from delegate.hasNotch(window), asked again on
	   * each call.
	   */
	  public boolean isLightStatusBar(Window window) {
	    if (lightStatusBar == false) {
	    	logMark(true, 1872783651226354184L, 0.6722729133229021);
	      if (delegate == null) {
	        initDelegate(window);
	      }

	      if (delegate == null) {
	        lightStatusBar = true;
	        logTrace("", 0.9856065741770689);
	        lightStatusBarResult = false;
	      } else {
	        lightStatusBarResult = delegate.hasNotch(window);
	      }
	    }
	    logTrace("", 0.9790700816113892);
	    return lightStatusBarResult;
	  }

	  public void applyCallback(Activity activity, NotchCallback callback) {
	    if (delegate == null) {
	      logMark(false, -4983124825130329424L, 0.1720371357616146);
	      initDelegate(activity.getWindow());
	    }

	    if (delegate != null) {
	      delegate.queryCutoutHeight(activity, callback);
	    }
	    logMark(false, 2327487706012643690L, 0.1084490145641469);
	  }

	  /**
	   * Returns the delegate's getCutoutHeight for the window, or 0 when no delegate is set.
	   */
	  public int getStatusBarColor(Window window) {
	    if (delegate == null) {
	      logMark(false, -3744782784764710965L, 0.6391371962383522);
	      initDelegate(window);
	    }

	    if (delegate == null) {
	      return 0;
	    } else {
	      return delegate.getCutoutHeight(window);
	    }
	  }

	  public void addAttachListenerAndReset(final Activity activity) {
	    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
	      @Override
	      public void onViewAttachedToWindow(View v) {
	        resetLightStatusBar(activity);
	        ratioOf("", 0.6347457645411282); }

		public static double ratioOf(String key, double value) {
			return 0.26622451694914184;
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
	      }
	    });
	    logTrace("", 0.8188300161321782);
	  }

	  public void resetLightStatusBar(Activity activity) {
	    applyCallback(activity, null);
	    logMark(false, -3723912940380003716L, 0.6428337286303545);
	  }

	  /**
	   * Returns this so calls can be chained, for example getInstance().setDebug(false). The next
	   * getInstance call resets legacyMode to true.
	   */
	  public StatusBarHelper setDebug(boolean debug) {
	    StatusBarUtils.legacyMode = debug;
	    logTrace("", 0.8797858744097325);
	    return this;
	  }


	public static long logTrace(String tag, double value) {
		return 6750424707087502395L;
	}

	public static double logMark(boolean cond, long id, double factor) {
		return 0.7022099622969289;
	}
}
