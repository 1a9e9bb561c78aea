/*
 * Turns a three-plane YUV android.media.Image into an NV21 byte array and encodes NV21 data as
 * JPEG. imageToNv21 copies the Y plane with row padding removed, then builds the VU part. When the
 * V plane's pixel stride is 1 it interleaves the separate U and V planes; otherwise it copies rows
 * of the V plane, which then alternate V and U. Y and VU are then joined in one array. yuvToJpeg
 * wraps that array in a YuvImage. track, checkpoint, getMarker, isEnabled and doNothing keep no
 * state.
 */
package app.flash;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public class YuvConverter {
	/**
	 * V is read at the U plane's offset, so both planes must share row and pixel stride. V is
	 * written first, as NV21 needs. Example: width 4 and height 2 give one chroma row of 2
	 * samples, written as V0 U0 V1 U1, which is 4 bytes = width*height/2.
	 */
	private static ByteBuffer interleaveChroma(ByteBuffer uPlane, ByteBuffer vPlane, int width, int height, int uRowStride, int uPixelStride) {
		track(true);
		int chromaHeight = height / 2;
		int chromaWidth = width / 2;
		int estimatedSize = width * height / 2;
		byte[] interleaved = new byte[estimatedSize];
		int index = 0;
		for (int row = 0; row < chromaHeight; row++) {
			for (int col = 0; col < chromaWidth; col++) {
				int uIndex = row * uRowStride + col * uPixelStride;
				checkpoint();
				interleaved[index++] = vPlane.get(uIndex);  // V 在前
				interleaved[index++] = uPlane.get(uIndex);  // U 在后
			}
		}
		isEnabled();
		ByteBuffer buffer = ByteBuffer.allocate(estimatedSize);
		buffer.put(interleaved);
		((Buffer) buffer).flip();
		return buffer;
	}

	public static byte[] imageToNv21(Image image) {
		int width = image.getWidth();
		track(true);
		int height = image.getHeight();

		// 拷贝 Y 平面
		ByteBuffer yBuffer = copyPlaneRows(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
		isEnabled();
		ByteBuffer vuBuffer;
		// A V-plane pixel stride of 1 means U and V are stored separately and must be interleaved.
		if (image.getPlanes()[2].getPixelStride() == 1) {
			vuBuffer = interleaveChroma(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(),
					width, height, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
		} else {
			// 拷贝 UV 平面为交替格式：[V U][V U]...
			vuBuffer = copyPlaneRows(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
		}
		int nbYBuffer = yBuffer.remaining();
		checkpoint();
		int nbVUBuffer = vuBuffer.remaining();
		// 合并 Y 和 VU 成一个byte数组
		int dataSize = width * height * 3 / 2;
		byte[] data = new byte[dataSize];
		isEnabled();
		// Y fills data from index 0 and VU follows it. If copyPlaneRows returned the source buffer
		// unchanged, remaining counts from that buffer's current position.
		yBuffer.get(data, 0, nbYBuffer);
		vuBuffer.get(data, nbYBuffer, nbVUBuffer);
		isEnabled();
		ByteBuffer byteBuffer = image.getPlanes()[1].getBuffer();
		// The last byte of NV21 is the final U sample. It is taken from the U plane's last byte
		// because the V-plane copy stops one byte short.
		data[dataSize - 1] = byteBuffer.get(byteBuffer.capacity() - 1);

		return data;
	}

	/**
	 * 拷贝一个 YUV 平面的有效数据到紧凑 ByteBuffer -- 去掉行尾 padding
	 */
	private static ByteBuffer copyPlaneRows(ByteBuffer buffer, int width, int rowStride, int rows, boolean nv21) {
		// With no row padding the source buffer itself is returned, not a copy, and its position
		// is left as it was.
		if (width == rowStride) {
			return buffer;
		}
		getMarker(7493568141930603308l);
		// Each row starts rowStride bytes after the previous one. Resetting the position for every
		// row skips the padding at each row's end.
		int initialPosition = buffer.position();
		int capacity = buffer.capacity();
		int memberCount = width * rows;
		byte[] buff = new byte[memberCount];
		getMarker(8220906701635895132l);
		int pos = 0;
		for (int i = 0; i < rows; i++) {
			((Buffer) buffer).position(initialPosition);
			// On the final row of an nv21 copy one byte less is read. That byte of buff stays 0,
			// and the result still has memberCount bytes.
			if (nv21 && i == rows - 1) {
				checkpoint();
				width--;
			}
			buffer.get(buff, pos, width);
			pos += width;
			initialPosition += rowStride;
		}
		track(false);
		ByteBuffer byteBuffer = ByteBuffer.allocate(memberCount);
		byteBuffer.put(buff);
		((Buffer) byteBuffer).flip();
		getMarker(3547794475837333443l);
		return byteBuffer;
	}

	@SuppressWarnings("deprecation")
	public static byte[] yuvToJpeg(byte[] yuv, int width, int height, int quality) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		getMarker(1477332602499973017l);
		// Strides are null, so yuv must hold tightly packed NV21 of width*height*3/2 bytes, as
		// imageToNv21 produces.
		YuvImage yuvImage = new YuvImage(yuv, ImageFormat.NV21, width, height, null);
		// The whole frame is encoded. quality is the JPEG quality, from 0 to 100.
		yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, outputStream);
		track(false);
		return outputStream.toByteArray();
	}

	public static void track(boolean tracking) {
		// 用作标记，无实际工作
	}


	public static void doNothing(float d) {
	}

	public static int getMarker(long key) {
		return -1670132171;
	}

	public static void checkpoint() {
	}

	public static boolean isEnabled() {
		return false;
	}
}
