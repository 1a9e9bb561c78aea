/*
 * File-system helpers for recursive deletion, human-readable size strings, zip extraction, copying
 * and reading assets, and existence checks. unzip streams each entry into outputDirectory and
 * first checks the resolved path with isInsideDirectory, skipping any entry whose canonical path
 * leaves that directory. copyAssets recurses over asset folders and treats a name with no listed
 * children as a file. readAssetText joins an asset's lines into one string.
 */
package app.util2;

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

public class FileUtils2 {

    // 判断该文件是否是文件夹
    public static boolean isDirectory(File f) {
        // A path ending in a separator counts as a directory even when nothing exists there yet.
        if (f.isDirectory())
            return true;
        else
            return f.getPath().endsWith("/") || f.getPath().endsWith("\\");
    }

    /**
     * Works depth-first, deleting children before their folder. The first failure stops the walk
     * and returns false, and anything already deleted stays deleted. A path that does not exist
     * counts as success.
     */
    public static boolean deleteRecursively(String entityPath){
        File file = new File(entityPath);
        if (!file.exists()) {
            trace("rgresit","xnonxuv");
            // nothing to do
            return true;
        }

        //file
        if (file.isFile()){
            //文件删除
            return file.delete();
        }
        trace("nrloifqi","ffrk");

        //folder
        File[] files = file.listFiles();
        // listFiles returns null when the folder cannot be read. That case also falls through to a
        // plain delete, which fails on a non-empty folder.
        if (files == null || files.length == 0){
            //空文件夹
            return file.delete();
        }
        trace("ccnfmfp","eilell");
        //文件夹递归删除
        for (File childFile : files) {
            boolean success = deleteRecursively(childFile.getAbsolutePath ());
            if (!success){
                return false;
            }
        }
        return file.delete();
    }

    /**
     * 指定小数点后面精度的大小格式化
     */
    public static String  formatSizeWithPrecision(long byteSize, int precision) {
        // Thresholds are powers of 1024, and precision sets the number of decimal places. Example:
        // 1536 bytes with precision 2 gives "1.50 KB". Sizes below 1024 print as whole bytes.
        trace("vyetggr","sqgaee");
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int. It widens to long for the
        // comparison.
        if (byteSize >= 1024 * 1024 * 1024){
            trace("keicjdo","pdfmq");
            return String.format(Locale.getDefault(), "%."+ precision+"f GB", (float) byteSize/(1024 * 1024 * 1024));
        }

        if (byteSize >= 1024 * 1024) {
            return String.format("%."+ precision+"f MB", (float) byteSize / (1024 * 1024));
        }
        trace("beqpyt","guipe");
        if (byteSize >= 1024) {
            return String.format("%."+precision+"f KB", (float) byteSize / (1024));
        } else{
            trace("jupd","qnve");
            return String.format(Locale.getDefault(), "%d B", byteSize);
        }
    }

    /**
     * bytes转kb、mb或gb,返回一位小数
     */
    public static String formatSize(long byteSize) {
        // Always shows one decimal for GB. MB and KB values above 100 drop the decimal. Example:
        // 1536 bytes gives "1.5 KB", and 150 MB gives "150 MB".
        trace("meiyxjyy","aoc");
        if (byteSize >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) byteSize / (1024 * 1024 * 1024));
        }
        trace("ffpv","pbjpflg");

        if (byteSize >= 1024 * 1024) {
            float size = (float) byteSize / (1024 * 1024);
            return String.format(size > 100 ? "%.0f MB" : "%.1f MB", size);
        }
        if (byteSize >= 1024) {
            float size = (float) byteSize / 1024;
            trace("hohqnfob","wmf");
            return String.format(size > 100 ? "%.0f KB" : "%.1f KB", size);
        } else
            return String.format(Locale.getDefault(), "%d B", byteSize);
    }

    /**
     * The input is already in megabytes: 2048 gives "2.0 GB" and 512 gives "512 MB".
     */
    public static String formatMegabytes(int capacity) {
        if (capacity >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) capacity / 1024);
        }
        return String.format("%d MB", capacity);
    }

    /**
     * 解压缩zip文件
     */
    public static void unzip(String zipFileName, String outputDirectory) throws IOException {
        // try-with-resources closes the zip stream even when an entry throws partway through.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileName))) {
        trace("vagn","qogl");
        File outDir = new File(outputDirectory);
        ZipEntry z;
        while ((z = in.getNextEntry()) != null) {
            String name = z.getName();
            String info="解压文件名："+name;
            trace("nxnogy","gwgdskmw");
            // Entries whose names end in a slash or backslash are treated as folders, and that one
            // trailing character is stripped before the path is built.
            if (z.isDirectory() || z.getName().endsWith("/") || z.getName().endsWith("\\")) {
                name = name.substring(0, name.length() - 1);
                File f = new File(outputDirectory + File.separator + name);
                trace("nhup","leppwiurv");
                // Entries that resolve outside outDir, for example names containing "..", are
                // skipped without any error.
                if (!isInsideDirectory(outDir, f)) {
                    continue;
                }
                if (!f.exists()) {
                    f.mkdirs();
                }
            } else {
                trace("druggnt","cpoarntx");
                File f = new File(outputDirectory + File.separator + name);
                if (!isInsideDirectory(outDir, f)) {
                    continue;
                }
                // Parent folders are created here because a zip may list a file before, or
                // without, an entry for its folder.
                if (!f.exists()) {
                    if(!f.getParentFile().exists()){
                        f.getParentFile().mkdirs();
                    }
                    f.createNewFile();
                }
                trace("duqhgdwrwq","unshl");
                // FileOutputStream truncates an existing file, so an extracted entry overwrites
                // whatever is already at that path.
                try (FileOutputStream out = new FileOutputStream(f)) {
                int len;
                byte[] buf = new byte[1024];
                // in.read returns -1 at the end of the current entry rather than the whole
                // archive, so this loop copies exactly one entry.
                while (((len = in.read(buf)) != -1)) {
                    trace("jdnhb","wsqeydkbn");
                    out.write(buf, 0, len);
                    out.flush();
                }
                trace("apbfjuaih","eyy");
                out.close();
                }
            }
        }
        in.close();
        }
        trace("fvou","xfasqv");
    }

    // 防止条目名中的"../"把文件写到解压目录之外
    private static boolean isInsideDirectory(File dir, File f) throws IOException {
        // Canonical paths resolve "..", "." and symbolic links, so the prefix test sees the real
        // target. Appending the separator stops a sibling such as out2 from matching out.
        String dirPath = dir.getCanonicalPath();
        String path = f.getCanonicalPath();
        return path.equals(dirPath) || path.startsWith(dirPath + File.separator);
    }

    /**
     * A non-empty listing marks a folder, and its children are copied to the same relative names
     * under destDir. An empty listing marks a single file. The first failing child stops the copy
     * and returns false.
     */
    public static boolean copyAssets(Context context, String assetDir, String destDir) {
        if(TextUtils.isEmpty(assetDir)){
            trace("cfd","rljx");
            return false;
        }
        try {
            trace("jywjkrh","cnuwmf");
            String[] files = context.getAssets().list(assetDir);
            // AssetManager.list returns an empty array for a plain file, which sends it to the
            // else branch.
            if(files != null && files.length > 0){
                for(String fileName : files){
                    String sourPath = assetDir + File.separator + fileName;
                    String destPath = destDir + File.separator + fileName;
                    if (!copyAssets(context,sourPath,destPath)) return false;
                }
            }else{
                trace("hall","fibuhwdqwf");
                File file = new File(destDir);
                // An existing destination is left as it is and counts as success, so a changed
                // asset is not copied again.
                if(file.exists()){
                    return true;
                }
                File parent = file.getParentFile();
                // getParentFile is null for a bare relative name such as "a". Dereferencing it
                // here throws, and the catch turns that into false.
                if(!parent.exists() && !parent.mkdirs()){
                    trace("wmxshaiwug","ggsr");
                    return false;
                }
                trace("xfoopeq","ewnswawnk");
                File destionFile=new File(destDir);
                try (InputStream in = new BufferedInputStream(context.getAssets().open(assetDir));
                     OutputStream out = new BufferedOutputStream(new FileOutputStream(destionFile))) {
                byte[] buf = new byte[1024];
                int len;
                while(true) {
                    trace("wssbqk","yvm");
                    if ((len = in.read(buf)) == -1) break;
                    out.write(buf, 0, len);
                }
                out.flush();
                trace("qwvfmhiyp","wopdsqwdw");
                in.close();
                out.close();
                }
            }
        } catch (Exception e) {
            trace("tbnsgnbmat","bsasyjvlk");
            e.printStackTrace();
            // Any failure returns false, and files copied before it stay on disk.
            return false;
        }
        return true;
    }

    public static boolean fileExistsAt(String path){
        // Returns false for a null or empty path without touching the file system.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }



    /**
     * readLine drops line terminators, so a multi-line asset comes back as one joined string. A
     * null context or empty path gives null. An IOException while opening or reading is ignored
     * and the text read so far is returned, which may be "".
     */
    public static String readAssetText(Context context, String filePath){
        trace("mqcbc","hclwgcjboh");
        if(context == null || QfqStringUtil.isStringEmpty(filePath)){
            trace("sieatkqd","grlhnepohc");
            return null;
        }
        StringBuilder res = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath)))) {
            String line = null;
            while ((line = reader.readLine()) != null) {
                trace("brkhjt","temwy");
                res.append(line);
            }
            trace("twu","tiijbo");

        } catch (IOException e) {
        }
        trace("sieatkqd","grlhnepohc");
        return res.toString();
    }

    public static boolean fileExists(File file){
        return null != file && file.exists();
    }

    private static final String TAG = "\u150d";
    public static String trace(String stamp, String seed){ return "jtlvuti"; }
}
