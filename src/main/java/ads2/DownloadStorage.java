/*
 * Reads, writes and deletes files, with static helpers that work on any File and instance methods
 * that work on names resolved against the public Downloads directory. The static write path runs
 * writeBytes to writeBytesAppend to writeStream, which first calls createFile, which in turn calls
 * ensureDirectory on the parent. The instance methods store plain text or a serialized
 * AdReportList under a given name and read it back. They report failure as false or null after
 * printing the stack trace rather than throwing, and reading an object admits only the
 * AdReportList, AdReportList.ReportInfo and ArrayList classes.
 */
package ads2;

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

import app.main.module.ui.dialog.model.AdReportList;
import app.ads2.AdManager2;

public class DownloadStorage {
    private Context context;
    public DownloadStorage(Context context) {
        this.context = context;
    }
    /**
     * Overwrites, because append is false, so FileOutputStream truncates an existing file before
     * the bytes are written.
     */
    public static boolean writeBytes(final File file, final byte[] bytes) {
        return writeBytesAppend(file, bytes, false);
    }
    /**
     * Returns true when file already exists as a regular file (left untouched) or was just created
     * along with any missing parent directories. Returns false for a null file, an existing
     * directory, a file whose getParentFile is null, or an IOException.
     */
    public static boolean createFile(final File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (final IOException exception) {
            exception.printStackTrace();
            return false;
        }
    }
    /**
     * Copies inputStream into file in 524288-byte (512 KiB) blocks, truncating or appending as
     * append says. Once createFile succeeds, the input stream is closed in the finally block on
     * every outcome; when inputStream is null or createFile fails, it returns false before that
     * point and leaves the stream as it was.
     */
    public static boolean writeStream(final File file, final InputStream inputStream, final boolean append) {
        if (inputStream == null) {
            return false;
        }
        if (!createFile(file)) {
            return false;
        }
        OutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
            final byte[] buffer = new byte[512 * 1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (final IOException exception) {
            exception.printStackTrace();
            return false;
        } finally {
            try {
                inputStream.close();
            } catch (final IOException exception) {
                exception.printStackTrace();
            }
            // outputStream stays null when opening the file throws, so only a stream that was
            // opened is closed. Closing also flushes the buffer, and a failure there is only
            // printed, leaving the true chosen in the try in place.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (final IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
    public static boolean writeBytesAppend(final File file, final byte[] bytes, final boolean append) {
        if (bytes == null) {
            return false;
        }
        // A null array returns false; an empty one still creates the file, and with append false
        // truncates it to zero length.
        return writeStream(file, new ByteArrayInputStream(bytes), append);
    }

    /**
     * True when directory exists as a directory or mkdirs creates it with all missing ancestors;
     * an existing plain file at that path gives false.
     */
    public static boolean ensureDirectory(final File directory) {
        if (directory == null) {
            return false;
        }
        if (directory.exists()) {
            return directory.isDirectory();
        }
        return directory.mkdirs();
    }

    /**
     * Returns null when the file under Downloads does not exist. Otherwise it returns the bytes
     * read, decoded with the platform default charset, so a read error part-way yields only what
     * came before it, an empty string if nothing was read.
     */
    public String readText(String editTextPath) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), editTextPath);
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                byte[] buf = new byte[1024];
                int n;
                while ((n = fis.read(buf))!= -1)  {
                    baos.write(buf, 0, n);
                }
            } catch (
                FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else {
            return null;
        }
        return new String(baos.toByteArray());
    }

    /**
     * Deletes only a regular file under Downloads; the boolean from delete is ignored and any
     * exception is swallowed, so callers get no signal either way.
     */
    public void deleteFile(String editTextPath) {
        try {
            final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            final String path = dir.getAbsolutePath();
            File file = new File(path, editTextPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Returns false without touching storage when PermissionChecks.isPermissionGrantedAlt is false
     * for the AdManager2 context. Otherwise it creates Downloads if missing and overwrites the
     * named file with the value's bytes in the platform default charset, the same charset readText
     * decodes with. An open or write failure returns false, and a name with separators needs its
     * subfolder to exist already, since only Downloads itself is created.
     */
    public boolean writeText(String editTextPath, String editTextValue) {
        boolean isSave = true;
        if(!PermissionChecks.isPermissionGrantedAlt(AdManager2.getInstance().getContext())) {
            return false;
        }
        FileOutputStream fileOutputStream = null;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        try {
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), editTextPath);
            fileOutputStream = new FileOutputStream(file);
            // A null editTextValue throws NullPointerException here, and neither catch handles it.
            fileOutputStream.write(editTextValue.getBytes());
        } catch (FileNotFoundException e) {
            isSave = false;
            e.printStackTrace();
        } catch (IOException e) {
            isSave = false;
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSave;
    }

    /**
     * Returns null when the file is missing (FileNotFoundException is an IOException), when the
     * stream is not a valid serialization, or when it names a class outside the allowed three.
     */
    public AdReportList loadObject(String fileName){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).
                getAbsolutePath(), fileName);
        ObjectInputStream oos = null;
        AdReportList adReportList = null;

        try {
            FileInputStream fis = new FileInputStream(file);
            // The file lies in the shared downloads folder: resolve only the classes an AdReportList holds
            oos = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(AdReportList.class.getName()) && !name.equals(AdReportList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        // InvalidClassException is an IOException, so a rejected class lands in
                        // the IOException catch below and the method returns null.
                        throw new InvalidClassException(name, "not an AdReportList class");
                    }
                    return super.resolveClass(desc);
                }
            };
            adReportList = (AdReportList) oos.readObject();
        }catch (IOException e) {
            e.printStackTrace();
        }catch (ClassNotFoundException e) {
            e.printStackTrace();
        }finally {
            if (oos!=null){
                try {
                    oos.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return adReportList;
    }

    /**
     * Serializes object into the named file under Downloads, overwriting any existing file; the
     * Downloads directory is not created here. Returns true once writeObject completes, even if
     * the close that follows fails.
     */
    public boolean saveObject(String fileName, AdReportList object){
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).
                getAbsolutePath(), fileName);
        ObjectOutputStream oos = null;
        boolean value = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            value = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(oos != null){
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  value;
    }

}
