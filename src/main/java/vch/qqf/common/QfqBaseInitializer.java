package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the SDK's modules' start-up initializers (androidx.startup). Each created initializer is
 * told when the app has set the SDK up ({@link #notifySdkInitSuccess}), at once if that happened
 * before, and when the user has accepted the privacy policy ({@link #notifyPrivacyConfirm}).
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static QfqSdkInfo sdkInfo;

    protected Context mContext;

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /** Called once the user has accepted the privacy policy. */
    protected void onPrivacyConfirm() {
    }

    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext();
        QfqSdkInfo info;
        synchronized (initializers) {
            initializers.add(this);
            info = sdkInfo;
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** The info of the last {@link #notifySdkInitSuccess}, or null before it. */
    public static QfqSdkInfo getInitializedSdkInfo() {
        synchronized (initializers) {
            return sdkInfo;
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
        List<QfqBaseInitializer<?>> copy;
        synchronized (initializers) {
            sdkInfo = info;
            copy = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : copy) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }

    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> copy;
        synchronized (initializers) {
            copy = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : copy) {
            initializer.onPrivacyConfirm();
        }
    }
}
