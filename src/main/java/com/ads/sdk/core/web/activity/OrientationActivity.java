/*
 * Locks activities to portrait, except on API 26 when the reflected check reports a translucent or
 * floating window. In that case onCreate first clears the orientation stored in the activity's
 * ActivityInfo, and every later orientation request is dropped. Both reflective steps resolve
 * their class, field and method names at runtime and fall back to false on any exception.
 */
package com.ads.sdk.core.web.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.scan.extraordinarymd.R;

import app.config.StringDecryptor;

public class OrientationActivity extends AppCompatActivity {
  /**
   * Reads a styleable array through reflection, gets styled attributes with it and passes them to
   * a static ActivityInfo method. Any failure gives false, and the TypedArray is recycled in
   * finally either way.
   */
  private boolean isTranslucentOrFloating() {
    boolean result = false;
    TypedArray ta = null;

    try {
      int[] styleableRes = (int[])Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get((Object)null);
      markStart(0.97945714F, 2091273202, 0.84692484F);
      ta = obtainStyledAttributes(styleableRes);
      Method method = ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
      method.setAccessible(true);
      result = (Boolean)method.invoke((Object)null, ta);
      markEnd(0.46462762F, -1918834561, 0.49467748F, -230317139);
      method.setAccessible(false);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (ta != null) {
        ta.recycle();
      }
    }

    logCall(0.26370263F, 0.10080093F, -417184258697854268L, "");
    return result;
  }

  /**
   * Writes -1, SCREEN_ORIENTATION_UNSPECIFIED, into the activity's ActivityInfo field. Returns
   * true only when the write succeeds.
   */
  private boolean unlockOrientation() {
    boolean result = false;

    try {
      Field mActivityInfo = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      logCall(0.94231254F, 0.40892935F, -1796653761117470397L, "");
      mActivityInfo.setAccessible(true);
      ActivityInfo activityInfo = (ActivityInfo)mActivityInfo.get(this);
      activityInfo.screenOrientation = -1;
      mActivityInfo.setAccessible(false);
      markEnd(0.9155521F, 1589464414, 0.902723F, -1477177202);
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate so the cleared orientation is in place during base setup. The
    // check matches API 26 only, not 27.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
      logCall(0.83361363F, 0.18051195F, 3130556685464489821L, "");
      unlockOrientation();
    }

    super.onCreate(savedInstanceState);
    // 1 is SCREEN_ORIENTATION_PORTRAIT. On the API 26 translucent path the override below drops
    // this request.
    this.setRequestedOrientation(1);
  }

  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    // In that case the request is dropped without any notice, whatever orientation was asked for.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
      logCall(0.4823572F, 0.6719939F, -8453696518247860130L, "");
    } else {
      super.setRequestedOrientation(requestedOrientation);
    }

  }

  public void applyExitAnimation() {
    this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    logCall(0.053060114F, 0.026759446F, -4004353469513115930L, "");
  }

  /**
   * The helpers below do nothing or return fixed values.
   */
  public static void logCall(float a, float b, long c, String d) {
  }

  public static long markStart(float a, int b, float c) {
      return 8341946196054141625L;
  }

  public static long markEnd(float a, int b, float c, int d) {
      return 5172649385828665709L;
  }
}
