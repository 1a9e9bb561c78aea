/*
 * Sets a fixed layout when created, after passing a constant query to recordQuery, which has an
 * empty body.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class QueryActivity extends Activity {

    /**
     * Reports a match for every input, even a null or empty query, since no argument is read.
     */
    public static boolean matchQuery(String query, String items, int match, String exclude) {
        return true;
    }

    public static void clearHistory() {
    }

    public static void highlightTerm(String query, String value) {
    }

    public static void recordQuery(String query) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordQuery("kwgq");
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_fwlfpc10);
    }}
