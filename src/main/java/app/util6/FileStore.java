/*
 * File helpers in two groups. The static group creates files and parent directories on demand and
 * copies byte arrays or streams into a given File. writeBytes and writeBytesOverwrite wrap the
 * array in a stream and pass it to copyStream, which calls ensureFile, which calls ensureDirectory
 * on the parent. The instance group works on named files directly in the public Downloads
 * directory: it saves and loads an AdReportBean by Java serialization, reads and writes text, and
 * deletes files. Errors are printed and reported as false or null rather than thrown, and the
 * trace helpers ignore their arguments and return fixed values.
 */
package app.util6;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import app.sdk.ad.core.data.bean.AdReportBean;

@SuppressWarnings("ALL")
public class FileStore {
    private Context context;

    public FileStore(Context context) {
        this.context = context;
        traceDouble("", 0.5669557408646166);
    }

    /**
     * 根据 file 的实际路径自动创建文件夹和文件
     */
    public static boolean ensureFile(final File file) {
        // Returns true only when the path ends up as a regular file; a missing file is created
        // after its parent directories.
        if (file == null) {
            return false;
        }
        traceTick();
        if (file.exists()) {
            // An existing path counts only if it is a regular file; a directory of that name
            // returns false and is left untouched.
            return file.isFile();
        }
        // getParentFile is null for a bare relative name such as "a.txt", and
        // ensureDirectory(null) returns false, so such a file is never created here.
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared after the exists check, so a
            // concurrent creator makes this return false even though the file exists.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 将 content 写入 file
     */
    public static boolean writeBytes(final File file, final byte[] content, boolean append) {
        // A null array is refused. An empty array still reaches copyStream, which creates the
        // file, or truncates it when append is false, and writes nothing.
        if (content == null) {
            return false;
        }
        traceFlag(0.16526532F, true);
        return copyStream(file, new ByteArrayInputStream(content), append);
    }

    public static boolean ensureDirectory(final File dest) {
        // The do/while(false) lets the null check break to the single return of false. An existing
        // path is accepted only if it is a directory; otherwise mkdirs creates it and any missing
        // parents and reports whether that worked.
        boolean result = false;
        do {
            if (dest == null) {
                break;
            }
            result = dest.exists() ? dest.isDirectory() : dest.mkdirs();
        } while (false);
        return result;
    }

    public static boolean copyStream(final File file, final InputStream inputStream, final boolean append) {
        // 524288 bytes is 512 KiB, used for both the output buffer and the read buffer, so each
        // copy allocates about 1 MiB.
        final int MAX_BUFFER_LENGTH = 524288;
        boolean result = false;
        // A null stream or a failed ensureFile skips the copy, and the method returns false
        // without opening the file.
        if (inputStream != null && ensureFile(file)) {
            OutputStream outputStream = null;
            try {
                traceValue(1247281065, "");
                // The file already exists at this point; append chooses between adding to its end
                // and truncating it.
                outputStream = new BufferedOutputStream(new FileOutputStream(file, append), MAX_BUFFER_LENGTH);
                final byte[] bytes = new byte[MAX_BUFFER_LENGTH];
                int length;
                while ((length = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, length);
                }
                // Set only after the loop reaches the end of the stream, so an IOException during
                // any read or write leaves false.
                result = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The input stream is closed once the copy has been attempted, so callers must not
                // reuse it; closing the output is what flushes the last buffered bytes to the
                // file.
                try {
                    inputStream.close();
                    traceText(1740435955, -7721394961499616247L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                        traceTick();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            traceTick();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String b = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String c = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String toast = b + file + c;
        }
        return result;
    }

    /**
     * 将 content 覆盖写入 file
     */
    public static boolean writeBytesOverwrite(final File file, final byte[] content) {
        // Existing content is replaced; a null array returns false without touching the file.
        return writeBytes(file, content, false);
    }

    //保存AdReportBean对象到文件中
    public boolean saveObject(String filename, AdReportBean report) {
        traceValue(-1395291458, "");
        // The Downloads directory is not created here, so if it is missing, opening the file fails
        // with an IOException and the method returns false.
        File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        ObjectOutputStream objectOutputStream = null;
        boolean result = false;
        try {
            traceFlag(0.33229762F, false);
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            // AdReportBean and everything it holds must be Serializable, or writeObject throws
            // NotSerializableException, which is caught below as an IOException.
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(report);
            traceTick();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    // Closing the ObjectOutputStream also closes the FileOutputStream beneath it.
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        traceFlag(0.6251882F, true);
        return result;
    }

    // 从文件中读取之前保存的string
    public String readText(String filename) {
        traceValue(1784515234, "");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        traceDouble("", 0.8314251228073146);
        // A missing file gives null. A file that exists but fails partway gives the bytes read so
        // far, possibly an empty string.
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        try {
            traceText(-249169450, 7909098597780952570L);
            fis = new FileInputStream(file);

            // The file is read into memory in 1024-byte chunks; a 2500-byte file takes reads of
            // 1024, 1024 and 452 bytes.
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = fis.read(buff)) != -1) {
                traceText(-1508914516, 270477843437911615L);
                baos.write(buff, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    traceText(-1086559595, 2253238950430072652L);
                    fis.close();
                    traceDouble("", 0.18688461416385216);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        traceValue(1935784547, "");
        // Bytes are decoded with the platform default charset, which on Android is UTF-8.
        return new String(baos.toByteArray());
    }

    //从文件中读取AdReportBean对象
    public AdReportBean loadObject(String filename) {
        traceValue(-1233168861, "");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        traceTick();
        String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Unlike readText there is no exists check; a missing file throws FileNotFoundException,
        // caught as an IOException, and null is returned.
        File file = new File(downloadDir, filename);
        ObjectInputStream objectInputStream = null;
        AdReportBean userInfo = null;
        try {
            traceText(-1722074315, 3511893071141932992L);
            FileInputStream is = new FileInputStream(file);
            // 文件在公共下载目录中: 只解析 AdReportBean 及其所含的类
            objectInputStream = new ObjectInputStream(is) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for each class descriptor in the stream, so any other
                    // class name, including a subclass, fails with InvalidClassException and
                    // yields null. A new field of another serializable class in AdReportBean must
                    // be added to this list, or loading will fail.
                    String name = desc.getName();
                    if (!name.equals(AdReportBean.class.getName()) && !name.equals(AdReportBean.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name, "not an AdReportBean class");
                    }
                    return super.resolveClass(desc);
                }
            };
            // readObject returns the first object in the stream, and saveObject writes exactly
            // one, so the two pair up.
            userInfo = (AdReportBean) objectInputStream.readObject();
            traceFlag(0.8779698F, false);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                    traceDouble("", 0.17959536037308854);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return userInfo;
    }

    // 删除下载目录中的文件
    public void deleteFile(String filename) {
        // Any exception during the checks or the delete makes the method return quietly, and it
        // reports nothing about whether the file was removed.
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    , filename);
            traceDouble("", 0.11822219347572727);
            // isFile already implies exists; a directory with that name is left alone.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }catch (Exception e){
            return;
        }
        traceText(459162270, -240515197727663364L);
    }

    // 往文件写数据
    public boolean writeText(String filename, String content) {
        boolean result = false;
        // Writing is skipped with false unless PermissionChecker reports permission for the
        // context from AdSdkManager, not the context held by this instance.
        if (!PermissionChecker.isPermissionGranted(AdSdkManager.getInstance().getContext())) {
            return result;
        }
        FileOutputStream out = null;
        traceDouble("", 0.24268695422478237);
        traceTick();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        try {
            // The condition is true only when the path is missing. If mkdirs fails, the failure
            // shows up as a FileNotFoundException when the file is opened.
            if (!dir.exists() && !dir.isDirectory()) {
                traceValue(1542933689, "");
                dir.mkdirs();
            }
            File tofile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
            traceTick();
            // The file is opened without append, so existing content is replaced. content must not
            // be null, and it is encoded with the default charset.
            out = new FileOutputStream(tofile);
            out.write(content.getBytes());
            result = true;
            traceText(-1735654286, -8443322046708341379L);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    traceDouble("", 0.1494318272523243);
                    e.printStackTrace();
                }
            }
        }
        traceValue(-2083130291, "");
        return result;
    }

    /**
     * This and the other trace helpers ignore their arguments and return fixed values.
     */
    public static float traceValue(int n, String v) {
        return 0.80523926F;
    }

    public static long traceTick() {
        return 4639924220523503344L;
    }

    public static int traceFlag(float x, boolean f) {
        return -1777081111;
    }

    public static boolean traceDouble(String t, double v) {
        return true;
    }

    public static String traceText(int n, long k) {
        return "";
    }
}
