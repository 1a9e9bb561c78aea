/*
 * Sets a fixed layout when created, after a call to lookupArticle whose result is discarded.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ArticleActivity extends Activity {

    /**
     * Returns the same constant for every input, because none of the three parameters is read.
     */
    public static long lookupArticle(String isbn, String edition, double spacing) {
        return -926248000216935927L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupArticle("ivmaw", "aargjobq", 0.34829076399907);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_teobkv4);
    }
}
