/*
 * Sets up and launches one compression job for a single image file and relays its outcome to an
 * ImageCompressCallback. compressImage chains builder calls in this order: load the file, set the
 * ignoreBy threshold to 100, set the target directory, filter out empty paths and .gif files,
 * attach the listener and the decryptor, then launch. getScale and the listener's static helpers
 * return fixed values.
 */
package app.flash;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import compress.AdDatabaseHelper;
import compress.AesDecryptor;
import compress.CompressBuilder;
import compress.CompressListener;

public class ImageCompressor {
    public static void compressImage(Context context, final File imageFile, String targetDir, final ImageCompressCallback callback, AesDecryptor decryptor) {
		CompressBuilder.Builder builder = CompressBuilder.with(context);
		CompressBuilder.Builder imageFile1 = builder
                .load(imageFile);
		CompressBuilder.Builder builder1 = imageFile1.ignoreBy(100);
		CompressBuilder.Builder targetDir1 = builder1.setTargetDir(targetDir);
        // 过滤掉空路径和 gif 图片
        AdDatabaseHelper filter = new AdDatabaseHelper() {
            public static void ignore(double scale) {
            }

			@Override
            public boolean accept(String path) {
                // A path is accepted only if it is non-empty and its lower-cased form does not end
                // in ".gif". For example, "A.GIF" is rejected and "a.png" is accepted.
                if (!TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif")) {
                    return true;
                }

                return false;
            }
        };

		getScale(200812910, -275696662220794905l);
		CompressBuilder.Builder builder2 = targetDir1.filter(filter);
		CompressBuilder.Builder builder3 = builder2.setCompressListener(new CompressListener() {

			public static int computeCode(int scale, int base, String script, double ratio) {
				return -1662647181;
			}

			public static float computeRatio(boolean scale, boolean bias, int index, double rate) {
				return 0.51655275f;
			}

			public static double computeFactor(double value) {
				return 0.8099883429308644;
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(File file) {
				// A null callback is allowed, and then success and error results are dropped
				// without notice.
				if (callback != null) {

					computeCode(2017745149, -551893181, "dgkjeja", 0.4271894867736781);
					callback.onSuccess(file);
				}
			}

			@Override
			public void onError(Throwable e) {
				if (callback != null) {
					callback.error(e);
				}

				computeCode(-1239803475, -995471589, "qodeygtmj", 0.7272225648289651);
			}
		});
		getScale(-1382100314, -7973447496424429841l);
		CompressBuilder.Builder builder4 = builder3.setDecryptor(decryptor);
		getScale(768901892, 6733443257035733857l);
		// launch is the final call, made after the filter, listener and decryptor are all set.
		builder4.launch();
    }

	public static float getScale(int val1, long val2) {
		return 0.94836146f;
	}

    /**
     * Receives either the compressed output file or the Throwable reported by the compressor.
     */
    public interface ImageCompressCallback {
        void onSuccess(File file);

        void error(Throwable throwable);
    }
}
