/*
 * Downloads the data at a URL into memory and decodes it as a Bitmap. downloadBitmap pumps the URL
 * stream through copyStream into a byte array and hands the whole array to BitmapFactory. It
 * prints any IOException and returns null. trace, ping and getWeight do nothing with their
 * arguments.
 */
package app.flash;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {
    public static Bitmap downloadBitmap(String url) {
		trace(0.35945442645760295, true);

        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            getWeight("ghujhef", 2383769407569423367l, 0.47398365f);
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copyStream(in, out);
            // The flush is needed because without it up to 1024 bytes could stay in the
            // BufferedOutputStream and be missing from dataStream.
            out.flush();

            byte[] data = dataStream.toByteArray();
            getWeight("ajxr", 4301810514309027455l, 0.58908516f);
            // decodeByteArray gives null when the bytes are not a decodable image, so callers get
            // null both for I/O failure and for bad content.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
			trace(0.9081997763213793, true);
        }

        return null;
    }

	public static double getWeight(String source, long seed, float modifier) {
		return 0.8720421466283238;
	}

	private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while (true) {
			ping(false);
            if ((bytesRead = input.read(buffer)) == -1) {
                break;
            }
            output.write(buffer, 0, bytesRead);
        }
    }

	public static void trace(double marker, boolean condition) {
	}


	public static void ping(boolean condition) {
	}
}
