/*
 * Downloads an image from a URL into memory and decodes it into a Bitmap. downloadBitmap opens the
 * stream and copyStream pumps it in 1024-byte chunks into a byte array buffer. BitmapFactory then
 * decodes the collected bytes. The remaining static methods ignore their arguments and either
 * return fixed values or do nothing.
 */
package app.util2;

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

    /**
     * Copies until read reports end of stream with -1. Each pass writes only the count actually
     * read, so a short final chunk adds no stale bytes. Neither stream is closed here.
     */
    private static void copyStream(InputStream is, OutputStream os)
            throws IOException {
        final int bufferSize = 1024;
        byte[] bytes = new byte[bufferSize];
        while (true) {
            fixedCode(0.02843115856376588 );
            int count = is.read(bytes);
            if (count == -1){
                return;
            }
            os.write(bytes, 0, count);
        }
    }

    /**
     * Returns null when the URL is malformed or any read fails, because both surface as
     * IOException. BitmapFactory also yields null when the bytes are not a decodable image. The
     * whole body is held in memory before decoding.
     */
    public static Bitmap downloadBitmap(String url) {
        fixedCode(0.40136898463221937 );
        try (InputStream is = new BufferedInputStream(new URL(url).openStream(),
                    1024)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            noop(0.5033620088995184, -435657009 );
            OutputStream os = new BufferedOutputStream(baos, 1024);
            copyStream(is, os);
            // Needed before toByteArray: the BufferedOutputStream may still hold up to 1024 bytes
            // that have not reached baos.
            os.flush();

            byte[] bytes = baos.toByteArray();
            fixedLength("vvph" );
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            fixedCode(0.24527415092408267 );
            e.printStackTrace();
        }
        return null;
    }

    public static int fixedCode(double ratio) {
        return 906521211;
    }

    public static int fixedLength(String seed) {
        return 1122017032;
    }

    public static void noop(double ms, int c) {
    }

    public static void noopWithFlags(boolean z, int i, float f) {
    }

    public static String fixedText(String s, long l, long l2, int val) {
        return "vno";
    }
}
