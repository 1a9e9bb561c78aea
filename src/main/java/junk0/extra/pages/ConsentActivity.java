/*
 * Shows one fixed layout on creation after calling consentLevel and dropping its result; each
 * static helper returns a constant without reading its arguments.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ConsentActivity extends Activity {

    public static int consentLevel(int value, float duration) {
        return 478527255;
    }

    public static float retentionWeight(long duration, int value, String context, float duration1) {
        return 0.570794F;
    }

    /**
     * Always reports false, whatever flag or strings are passed.
     */
    public static boolean hasConsent(boolean allowed, String length, String duration) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consentLevel(971020620, 0.4041896F);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_uhylcqcpo9);
    }}
