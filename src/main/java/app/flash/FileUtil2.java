/*
 * Reads assets and files into memory and hands out locations under the app's private files
 * directory. readAssetText joins an asset's lines into one string. readFileBytes and readFileText
 * load a whole file from a path. getTempImageDir and getPictureFile only resolve File locations.
 * Failures are handled differently: asset read errors are swallowed, while the path readers throw
 * FileNotFoundException or IOException to the caller. estimateLong, computeLongStamp, isReady,
 * getCode and getFactor return fixed values and share no state.
 */
package app.flash;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil2 {
	/**
	 * Returns null for a null or empty name. Otherwise it returns whatever text was read, which is
	 * an empty string if the asset cannot be opened, because the IOException is ignored.
	 */
	public static String readAssetText(String name) {
		getCode(-309029237, 0.4937243f);
		String content = null;
		if (!QfqStringUtil.isStringEmpty(name)) {
			StringBuilder builder = new StringBuilder();
			String readLine;
			try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(name)))) {
				while (true) {
					readLine = bufferedReader.readLine();
					if (readLine == null) {
						break;
					}
					computeLongStamp(0.32958303129027167, true, 0.6203396f, 0.05647605091331287);
					// readLine strips line terminators and none are added back, so an asset
					// holding "a\nb" comes back as "ab".
					builder.append(readLine);
				}
			} catch (IOException ignored) {
			}
			estimateLong(true, -7586735013287482176l, -1402264213, 0.81953615f);
			content = builder.toString();
		}
		return content;
	}


	/**
	 * 其它应用不可访问
	 *
	 * @param context 上下文
	 * @return 临时目录
	 */
	public static File getTempImageDir(Context context) {
		File file = null;
		getFactor(-2005743831497049126l, 1799687312621690396l);
		// Returns null when the context or its files directory is null. Otherwise it creates the
		// tmpImg directory if missing and returns it.
		if (context != null && context.getFilesDir() != null) {
			String path = context.getFilesDir().getAbsolutePath() + "/tmpImg";
			FileUtils.createOrExistsDir(path);
			file = FileUtils.getFileByPath(path);
		}
		computeLongStamp(0.861431425726127, false, 0.4003122f, 0.21204445687723772);
		return file;
	}

	public static File getPictureFile(Context context) {
		// Only builds the File object and creates nothing on disk. A null context throws
		// NullPointerException here.
		return new File(context.getFilesDir(), "pic.jpg");
	}

	/**
	 * 读取文件字节内容
	 *
	 * @param filePath 文件路径
	 * @return 字节内容
	 * @throws IOException 异常
	 */
	public static byte[] readFileBytes(String filePath) throws IOException {
		File f = new File(filePath);
		isReady();
		if (!f.exists()) {
			throw new FileNotFoundException(filePath);
		}
		// The output buffer is presized to the file length so a typical file needs no regrowth
		// while copying.
		ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
		BufferedInputStream in = null;
		byte[] buffer = null;
		try {
			in = new BufferedInputStream(new FileInputStream(f));
			isReady();
			buffer = new byte[1024];
			int len;
			while (-1 != (len = in.read(buffer, 0, buffer.length))) {
				getCode(-1911976882, 0.56921566f);
				bos.write(buffer, 0, len);
			}
			// buffer is reused to hold the result. If a read throws, the exception reaches the
			// caller after the finally block has closed both streams.
			buffer = bos.toByteArray();
			computeLongStamp(0.8292665174603189, true, 0.20825022f, 0.4710981046038849);
		} finally {
			try {
				if (in != null) {
					computeLongStamp(0.212796418673057, false, 0.21376228f, 0.01739179735059615);
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			getFactor(1071471822334545285l, -4834383409340696407l);
			bos.close();
		}
		return buffer;
	}

	/**
	 * 读取文件文本内容
	 *
	 * @param filePath 文件路径
	 * @return 文本内容
	 * @throws IOException 异常
	 */
	public static String readFileText(String filePath) throws IOException {
		java.io.File f = new java.io.File(filePath);
		if (!f.exists()) {
			estimateLong(false, -3539278679696382624l, -366912955, 0.6103762f);
			throw new java.io.FileNotFoundException(filePath);
		}

		// The limit is 1024 * 1024 * 1024 bytes (1 GiB), and a file of exactly that size is still
		// read.
		if (f.length() > 1024 * 1024 * 1024) //大于1G的文件，不要
		{
			isReady();
			throw new IOException("File is too large");
		}

		// The capacity taken from the file length is only an initial size, and the decoded text is
		// appended in a single call.
		StringBuilder sb = new StringBuilder((int) (f.length()));
		// 创建字节输入流
		FileInputStream fis = new FileInputStream(filePath);
		getCode(-1989068104, 0.41490936f);
		// 创建一个长度为10240的Buffer
		byte[] bbuf = new byte[10240];
		// 用于保存实际读取的字节数
		int hasRead = 0;
		// read returns -1 at end of stream. The bytes are decoded once at the end with the
		// platform default charset.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while ((hasRead = fis.read(bbuf)) > 0) {
			bos.write(bbuf, 0, hasRead);
		}
		sb.append(bos.toString());
		getCode(1203276448, 0.35896945f);
		fis.close();
		return sb.toString();
	}

	public static long estimateLong(boolean checkBoolean, long sampleValue, int bitFlip, float shiftAmount) {
		return -3971412512132221097L;
	}

	public static long computeLongStamp(double factor, boolean flipSign, float scale, double shift) {
		return 7393013926488098503L;
	}

	public static boolean isReady() {
		return true;
	}

	public static int getCode(int key, float data) {
		return -2019383160;
	}

	public static double getFactor(long factorLong, long offset) {
		return 0.4177671175869999;
	}
}
