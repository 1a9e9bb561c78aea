/*
 * Supplies a loading overlay to AdDatabaseHelper through its ViewCreator interface, reusing a
 * recycled view where it can. createView takes convertView if it is already a
 * GlobalLoadingStatusView, or builds a new one from the host's context and callback. Either way it
 * then forwards the state, and state 2 hides the view. The view is a vertical LinearLayout around
 * a full-size, clickable RelativeLayout that centers a dark rounded box holding a spinner and a
 * white label. The def* helpers are static, ignore their arguments and return constants, so calls
 * to them change nothing.
 */
package com.sdk.core.web.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.AdDatabaseHelper;

import app.config.StringDecryptor;

import app.util6.DisplayUtils;

public class LoadingViewFactory implements AdDatabaseHelper.ViewCreator {
    @Override
    public View createView(AdDatabaseHelper.ViewHost context, View convertView, int state) {
        defVoid1(-1914184583,"",5265358987277349304L,false);
        // Reuse works only when the recycled view is this exact type; any other view, or null,
        // leads to a fresh one being built below.
        GlobalLoadingStatusView globalView = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        if (globalView == null) {
            defInt(-629865090881566035L);
            globalView = new GlobalLoadingStatusView(context.getContext(), context.getCallback());
        }
        // State is applied on both the new and the reused path, and onStateChanged only ever hides
        // the view, so a reused view that was hidden earlier stays GONE whatever state is passed
        // now.
        globalView.onStateChanged(state);
        return globalView;
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the enclosing factory, so it
     * can only be created through a LoadingViewFactory instance, as createView does.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable onClick) {
            super(context);
            defVoid3();
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            defDouble(-798283804,0.32343361330929643);
            addView(buildLayout(context));
        }

        /**
         * Builds the tree outer RelativeLayout, then rounded LinearLayout, then ProgressBar and
         * TextView side by side; every size goes through DisplayUtils.dpToPx so it scales with
         * screen density.
         */
        private View buildLayout(Context context) {
            RelativeLayout lv = new RelativeLayout(context);
            defInt2(0.9955256743094826);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            defVoid3();
            lv.setLayoutParams(lp);

            GradientDrawable rd = new GradientDrawable();
            rd.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            defInt2(0.44935483887935124);
            // 0xc0000000 is ARGB with alpha 0xc0 (192 of 255, about 75% opaque) over black, which
            // gives the box a translucent dark fill behind the white text.
            rd.setColor(0xc0000000);

            LinearLayout ll = new LinearLayout(context);
            ll.setBackground(rd);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            defDouble(1679068922,0.6202912364090309);

            // p and p2 hold the same 10dp value, used for left/right and top/bottom, so the
            // padding is equal on all four sides.
            int p = DisplayUtils.dpToPx(context, 10);
            int p2 = DisplayUtils.dpToPx(context, 10);
            ll.setPadding(p, p2, p, p2);

            RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            defDouble(1631481534,0.7154522525545666);
            // With both center rules the wrap-content box sits in the middle of the full-size
            // parent in both directions.
            llp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            llp.addRule(RelativeLayout.CENTER_VERTICAL);
            ll.setLayoutParams(llp);

            defVoid3();

            ProgressBar bar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // The spinner is a 25dp square with 5dp margins on its left and right, and it is
            // centered within the row beside the 30dp-tall label.
            LinearLayout.LayoutParams bp = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 25),
                    DisplayUtils.dpToPx(context, 25));
            defInt2(0.7563218565707994);
            bp.gravity = Gravity.CENTER;
            int sm = DisplayUtils.dpToPx(context, 5);
            bp.setMargins(sm, 0, sm, 0);
            bar.setLayoutParams(bp);
            defInt2(0.12597198505094742);

            TextView tv = new TextView(context);
            LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPx(context, 30));
            tv.setTextColor(Color.WHITE);
            defVoid3();
            // The label text comes from StringDecryptor.decrypt once, when the layout is built;
            // later state changes never update it.
            tv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tv.setTextSize(16.f);
            tv.setGravity(Gravity.CENTER);
            int pad = DisplayUtils.dpToPx(context, 5);
            defVoid3();
            tv.setPadding(pad, 0, pad, 0);
            tv.setLayoutParams(tp);

            ll.addView(bar);
            defInt2(0.07787471325691753);
            ll.addView(tv);

            lv.addView(ll);
            defInt2(0.06991591673514141);
            // A clickable, focusable full-size layer consumes taps and takes focus, so views
            // behind the overlay do not receive them while it is visible.
            lv.setClickable(true);
            lv.setFocusableInTouchMode(true);
            lv.setFocusable(true);
            return lv;
        }

        public void onStateChanged(int state) {
            // Only state 2 has an effect: the whole view becomes GONE, so it no longer takes space
            // or touches; other values leave visibility unchanged.
            if (state == 2) {
                defInt2(0.7705236577505001);
                setVisibility(View.GONE);
            }
        }

        public static int defInt2(double a) {
            return -1695528420;
        }

        public static void defVoid3() {}

        public static double defDouble(int a, double b) {
            return 0.17890762540402738;
        }
    }

    public static void defVoid1(int a, String b, long c, boolean d) {}

    public static void defVoid(long a, String b, String c, long d) {}

    public static int defInt(long a) {
        return -180137054;
    }
}
