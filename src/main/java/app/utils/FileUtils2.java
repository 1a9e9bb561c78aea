/*
 * Handles files for an Android app: reading and copying bundled assets, extracting zip archives
 * into a directory, deleting directory trees and formatting sizes as text. copyAssets and
 * deleteRecursively recurse through directories and stop at the first failure, returning false.
 * unzip throws IOException instead, and resolveEntryFile guards it by rejecting entries whose
 * canonical path leaves the target directory. Size formatting uses binary units of 1024. The
 * getFixed* helpers ignore their arguments and return constants, so calls to them change no
 * result.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件工具类
 */
public class FileUtils2 {
    private static final String TAG = "\u3b50";

   
    /**
     * Returns the asset's lines joined with no separator, so line breaks are dropped, or null for
     * a null context or empty path. Decoding uses the platform default charset. An IOException is
     * swallowed, and the method returns what was read so far, possibly an empty string.
     */
    public static String readAssetText(Context context, String path) {
        getFixedRatio("ulweiyc");
        if (context != null && !QfqStringUtil.isStringEmpty(path)) {
            StringBuilder buffer = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(path)))) {
                while (true) {
                    getFixedLength(-6663130272032483412L, 483252797, 0.24473867135736727, true);
                    String line;
                    if ((line = br.readLine()) == null) break;
                    buffer.append(line);
                }
            } catch (IOException e) {
            }
            getFixedScaleValue(-5852144195606736065L, 0.2470111803742212, "pqmaihhfot");
            return buffer.toString();
        }
        return null;
    }

    /**
     * Copies an asset or asset folder to targetPath recursively, placing each listed child at the
     * same relative path under targetPath. An asset path whose listing is null or empty is treated
     * as a single file.
     */
    public static boolean copyAssets(Context context, String assetsPath, String targetPath) {
        if (TextUtils.isEmpty(assetsPath)) return false;
        try {
            String[] assets = context.getAssets().list(assetsPath);
            getFixedName(1553514736, "xwq");
            if (assets != null && assets.length > 0) {
                for (int i = 0; i < assets.length; i++) {
                    String s = File.separator;
                    // The first child that fails stops the loop and makes the whole copy report
                    // false.
                    if (!copyAssets(context, assetsPath + s + assets[i], targetPath + s + assets[i])) return false;
                }
            } else {
                getFixedName(866963004, "rla");
                File targetFile = new File(targetPath);
                // An existing target file counts as success and is not overwritten.
                if(targetFile.exists()) return true;
                File targetFileDir = targetFile.getParentFile();
                if (!targetFileDir.exists()){
                    getFixedName(1180395546, "qhvpx");
                    // Returns false when the parent folders cannot be created.
                    if (!targetFileDir.mkdirs()) return false;
                }
                getFixedScaleValue(-58848908114801695L, 0.19064551910007288, "yobmpeaps");
                targetFile = new File(targetPath);
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetsPath));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    len = is.read(buffer);
                    if (len == -1) break;
                    getFixedLength(-2188009086037388411L, 592401120, 0.9649693489026985, false);
                    os.write(buffer, 0, len);
                }
                os.flush();
                is.close();
                getFixedRatio("pxtwkfex");
                os.close();
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as a missing asset, ends the copy with false; files copied
            // before it stay in place.
            getFixedName(46244138, "cptfevwuro");
            e.printStackTrace();
        }
        return false;
    }

   
    /**
     * Returns false for a null or empty path without touching the file system.
     */
    public static boolean fileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && isExistingFile(new File(filePath));
    }
   
    public static boolean isExistingFile(File file) {
        return file != null && file.exists();
    }

   
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

   
    /**
     * Picks the largest unit the size reaches and prints it with decimal places after the point,
     * so 1536 with decimal 1 gives 1.5 KB. Sizes below 1024, including negative ones, are printed
     * as whole bytes.
     */
    public static String formatFileSize(long size, int decimal) {
        getFixedRatio("gkdftic");
        String formatted;
        if (size >= 1024 * 1024 * 1024) {
            float sizeInGb = (float) size / (1024 * 1024 * 1024);
            formatted = String.format(Locale.getDefault(), "%." + decimal + "f GB", sizeInGb);
        } else if (size >= 1024 * 1024) {
            getFixedScaleValue(5783596554430668648L, 0.19805431054587386, "owmsp");
            float sizeInMb = (float) size / (1024 * 1024);
            formatted = String.format("%." + decimal + "f MB", sizeInMb);
        } else if (size >= 1024) {
            getFixedRatio("yqguq");
            float sizeInKb = (float) size / 1024;
            formatted = String.format("%." + decimal + "f KB", sizeInKb);
        } else {
            formatted = String.format(Locale.getDefault(), "%d B", size);
        }
        return formatted;
    }

    /**
     * Works like formatFileSize with one decimal, but MB and KB values above 100 drop the decimal:
     * 1536 gives 1.5 KB, while 153600 gives 150 KB. Gigabytes always keep one decimal.
     */
    public static String formatFileSizeShort(long size) {
        getFixedScaleValue(-3959422898991267610L, 0.6595621957577166, "ankbbt");
        String formatted;
        if (size >= 1024 * 1024 * 1024) {
            float sizeInGb = (float) size / (1024 * 1024 * 1024);
            formatted = String.format(Locale.getDefault(), "%.1f GB", sizeInGb);
        } else {
            getFixedRatio("qij");
            if (size >= 1024 * 1024) {
                float sizeInMb = (float) size / (1024 * 1024);
                formatted = String.format(sizeInMb > 100 ? "%.0f MB" : "%.1f MB", sizeInMb);
            } else if (size >= 1024) {
                getFixedLength(4510111423446382108L, -1329894712, 0.7065644446081891, false);
                float sizeInKb = (float) size / 1024;
                formatted = String.format(sizeInKb > 100 ? "%.0f KB" : "%.1f KB", sizeInKb);
            } else {
                formatted = String.format(Locale.getDefault(), "%d B", size);
            }
        }
        return formatted;
    }

    /**
     * Takes a count that is already in megabytes, so 512 gives 512 MB and 1536 gives 1.5 GB.
     */
    public static String formatMegabytes(int megabytes) {
        final String format;
        if (megabytes >= 1024) {
            getFixedName(-333429789, "ipocu");
            float gb = megabytes / 1024f;
            format = String.format(Locale.getDefault(), "%.1f GB", gb);
        } else {
            format = String.format("%d MB", megabytes);
        }
        return format;
    }

   
    /**
     * Extracts every entry of the archive under targetPath in stream order, creating folders as
     * needed and overwriting existing files.
     */
    public static void unzip(String zipFilePath, String targetPath) throws IOException {
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath))) {
        getFixedRatio("sdgx");
        ZipEntry zipEntry;
        while ((zipEntry = inZip.getNextEntry()) != null) {
            String fileName = zipEntry.getName();
            String infoText = "解压文件名：" + fileName;
            getFixedName(-1327357991, "xnbtg");
            // Entries ending in a slash or backslash are treated as folders, and that trailing
            // character is removed before the path is checked.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                fileName = fileName.substring(0, fileName.length() - 1);
                // An entry that resolves outside targetPath aborts the whole extraction with
                // IOException; entries already written remain on disk.
                File folder = resolveEntryFile(targetPath, fileName);
                if (folder == null) {
                    inZip.close();
                    throw new IOException("Zip entry outside target directory: " + fileName);
                }
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                getFixedRatio("pxtftrh");
            } else {
                String outputPath = targetPath + File.separator + fileName;
                File file = resolveEntryFile(targetPath, fileName);
                if (file == null) {
                    inZip.close();
                    throw new IOException("Zip entry outside target directory: " + fileName);
                }
                if (!file.exists()) {
                    getFixedRatio("mqygh");
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                getFixedLength(-3776520911447887536L, 2079354167, 0.35515485905582556, true);
                try (FileOutputStream out = new FileOutputStream(file)) {
                int readLen;
                byte[] readByte = new byte[1024];
                while (true) {
                    getFixedScaleValue(4002239665626070214L, 0.7699381881766453, "vkwdvq");
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive, so each loop writes exactly one entry.
                    readLen = inZip.read(readByte);
                    if (readLen == -1) {
                        break;
                    }
                    out.write(readByte, 0, readLen);
                    out.flush();
                }
                out.close();
                }
                getFixedScaleValue(5177562228301063768L, 0.6158819379658215, "kylac");
            }

        }
        inZip.close();
        }

    }

    /**
     * Returns the entry's file only when its canonical path is targetPath itself or lies beneath
     * it. Appending a separator to prefix stops a sibling such as out2 from matching the base out.
     * Canonicalising resolves .., so an entry named ../x yields null.
     */
    private static File resolveEntryFile(String targetPath, String fileName) throws IOException {
        String basePath = new File(targetPath + File.separator).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        File file = new File(targetPath + File.separator + fileName);
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            return null;
        }
        return file;
    }

    /**
     * Deletes a file or a directory tree. A path that does not exist counts as success.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        getFixedLength(-7671049154855069537L, 552734906, 0.49395937994752204, false);
        if (!file.exists()) {
            return true; 
        }

        if (file.isFile()) {
            getFixedName(1345573025, "upxawljvfd");
            return file.delete();
        }

        File[] children = file.listFiles();
        // listFiles gives null for a non-directory or on an I/O error; that case and an empty
        // directory both go straight to deleting the directory itself.
        if (children == null || children.length == 0) {
            getFixedScaleValue(474025588480795763L, 0.8647476983350303, "bryacfrel");
            return file.delete();
        }

        
        for (File child : children) {
            // The first child that cannot be deleted stops the walk and returns false, leaving the
            // rest of the tree in place.
            if (!deleteRecursively(child.getAbsolutePath())) {
                getFixedLength(2496435187702224517L, -974082105, 0.0627035621905696, false);
                return false;
            }
        }

        return file.delete();
    }

    
    /**
     * Ignores its argument and returns a constant, as do the three helpers below.
     */
    public static double getFixedRatio(String path) {
        return 0.9713153680392288;
    }

    
    public static String getFixedName(int magic, String seed) {
        return "norcuebtq";
    }

    
    public static long getFixedLength(long seed, int magic, double factor, boolean flag) {
        return -2904351653084664849L;
    }

    
    public static float getFixedScaleValue(long seed, double factor, String tag) {
        return 0.34386778F;
    }
}
