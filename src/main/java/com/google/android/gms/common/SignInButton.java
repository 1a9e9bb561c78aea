/*
 * Shows a sign-in button as the single child of a FrameLayout and lets its size and color scheme
 * be set from XML or from code. The constructor reads buttonSize and colorScheme from styled
 * attributes, defaulting to SIZE_STANDARD and SCHEME_AUTO. Every style change goes through
 * setStyle, which stores both values and rebuilds the child in createButton. The child comes from
 * SignInButtonFactory, or from the local zaaa view when the factory throws RemoteCreatorException.
 * Clicks on the child reach onClick, which forwards them to the listener with this outer view as
 * the source.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.dynamic.RemoteCreator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import helpers.SignInButtonFactory;

/**
 * 这里是使用自定义View方式
 */
public final class SignInButton extends FrameLayout implements View.OnClickListener {

    private int buttonSize;

    private int colorScheme;

    @Nullable
    private android.view.View.OnClickListener listener;

    private View button;

    public static final int SIZE_ICON_ONLY = 2;
    public static final int SIZE_STANDARD = 0;
    public static final int SIZE_WIDE = 1;
    public static final int SCHEME_AUTO = 2;
    public static final int SCHEME_DARK = 0;
    public static final int SCHEME_LIGHT = 1;

    public SignInButton(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    private final void createButton(Context context) {
        // The old child is removed first; without this, each restyle would stack another button in
        // the layout.
        View oldButton = this.button;
        if (oldButton != null) {
            this.removeView(oldButton);
        }

        try {
            this.button = SignInButtonFactory.create(context, this.buttonSize, this.colorScheme);
        } catch (RemoteCreator.RemoteCreatorException e) {
            // The remote button could not be created; use the local implementation instead.
            int size = this.buttonSize;
            int scheme = this.colorScheme;
            zaaa fallbackButton = new zaaa(context, null);
            fallbackButton.Ṙ(context.getResources(), size, scheme);
            this.button = fallbackButton;
        }

        this.addView(this.button);
        // Each rebuild makes a fresh child, so the enabled state and the click routing are copied
        // onto it every time.
        this.button.setEnabled(this.isEnabled());
        this.button.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view) {
        // Only clicks on the current child count, and the listener receives this SignInButton
        // rather than the inner view.
        if (this.listener != null && view == this.button) {
            this.listener.onClick(this);
        }

    }

    public void setColorScheme(int colorScheme) {
        this.setStyle(this.buttonSize, colorScheme);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener listener) {
        this.listener = listener;

        // The child always reports to this view, which reads the listener field at click time, so
        // storing the field is enough. The null check covers a call made before any child exists.
        if (this.button != null) {
            this.button.setOnClickListener(this);
        }
    }

    @Deprecated
    public void setScopes(@NonNull Scope[] scopes) {
        this.setStyle(this.buttonSize, this.colorScheme);
    }

    public void setSize(int buttonSize) {
        this.setStyle(buttonSize, this.colorScheme);
    }

    public void setStyle(int buttonSize, int colorScheme) {
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.createButton(this.getContext());
    }

    @Deprecated
    public void setStyle(int buttonSize, int colorScheme, @NonNull Scope[] scopes) {
        this.setStyle(buttonSize, colorScheme);
    }

    public SignInButton(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public SignInButton(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        TypedArray attrArray = context.getTheme()
                .obtainStyledAttributes(attr, com.google.android.gms.base.R.styleable.SignInButton, 0, 0);

        try {
            buttonSize = attrArray.getInt(com.google.android.gms.base.R.styleable.SignInButton_buttonSize, SIZE_STANDARD);
            colorScheme = attrArray.getInt(com.google.android.gms.base.R.styleable.SignInButton_colorScheme, SCHEME_AUTO);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            attrArray.recycle();
        }

        setStyle(buttonSize, colorScheme);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonSize {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorScheme {
    }
}
