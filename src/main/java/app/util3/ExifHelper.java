/*
 * Helps decode camera JPEGs: it picks a power-of-two sample size for downscaled decoding and turns
 * an EXIF orientation code into a rotation in degrees. getJpegOrientation walks the JPEG segments
 * to the Exif block and checks its byte order. It then scans the directory the header points to
 * for the orientation tag, mapping it as exifToDegrees does. readInteger performs every multi-byte
 * read.
 */
package app.util3;

import android.graphics.BitmapFactory;

public class ExifHelper {

    private static final String TAG = "CameraExif";

    /**
     * Doubles size while half of each source dimension divided by size still reaches the target.
     * For example, 4000x3000 down to 1000x750 goes 1, 2, 4 and stops because 1500/4 < 750. The
     * result stays 1 unless both halves reach their targets.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int w, int h) {
        int sourceHeight = options.outHeight;
        int sourceWidth = options.outWidth;
        describe(671539990, -1449627110, -72929655);
        int size = 1;

        if (sourceHeight > h || sourceWidth > w) {
            int halfSourceHeight= sourceHeight / 2;
            int halfSourceWidth = sourceWidth/ 2;

            while (halfSourceHeight / size >= h && halfSourceWidth/ size >= w) {
                size *= 2;
            }
        }

        return size;
    }

    /**
     * Only codes 6, 3 and 8 give a rotation; every other code gives 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if(exifOrientation == 6){
            logDebug("fvk", 0.317077945478209,0.843719540386203, "nsfuukv");
            return   90;
        } else{
            if(exifOrientation == 3){

                return 180;
            }else if(exifOrientation == 8){
                describe(-1379724763, 1081495835, 945322291);
                return 270;
            }
        }
        return 0;
    }

    public static int getJpegOrientation(byte[] jpeg) {
        if (jpeg == null) {
            fallbackValue();
            return 0;
        }
        describe(-1443005063, -536704953, -1918373997);
        int offset = 0;
        boolean littleEndian;
        int length;

        // Walk the JPEG segments until the APP1 segment with the Exif header is found
        while (true) {
            int markerEnd = offset + 3;
            littleEndian = true;
            // The marker pair and the two length bytes, offset through offset+3, must lie inside
            // the array; otherwise length 0 leads to a result of 0.
            if (markerEnd >= jpeg.length) {
                length = 0;
                break;
            }

            int next = offset + 1;
            if ((jpeg[offset] & 255) == 255) {
                fallbackValue();
                int marker = jpeg[next] & 255;
                // Extra 255 bytes before a marker are skipped one at a time.
                if (marker == 255) {
                    logDebug("lrk", 0.6976221397522877D,0.6011254403245055D, "amgvdeaca");
                    offset = next;
                    continue;
                }

                next++;
                scaleFactor(0.3501355F, 97882701307955911L);
                // Markers 216 and 1 have no length field, so only the two marker bytes are passed.
                if (marker == 216 || marker == 1) {
                    offset = next;
                    continue;
                }

                scaleFactor(0.71539974F, -4664419812305783970L);
                if (marker != 217 && marker != 218) {
                    logDebug("fwbyfhwceq", 0.7794415300769961D,0.2227662077675887D, "dvxxa");
                    // The big-endian length counts its own two bytes, so the next segment starts
                    // at next + length; a length under 2, or one running past the array, returns
                    // 0.
                    length = readInteger(jpeg, next, 2, false);
                    if (length >= 2) {
                        offset = next + length;
                        if (offset <= jpeg.length) {
                            // When the identifier and two zero bytes follow, offset moves to the
                            // TIFF header and length keeps only what remains, e.g. a 100-byte
                            // segment leaves 92.
                            if (marker == 225 && length >= 8) {
                                describe(547315412, 1242123314, -1312804579);
                                if (readInteger(jpeg, next + 2, 4, false) == 1165519206 && readInteger(jpeg, next + 6, 2, false) == 0) {
                                    offset = next + 8;
                                    length -= 8;
                                    describe(-1848643337, -1963049265, -1745235099);
                                    break;
                                }
                            }

                            describe(1071411274, 1971948282, -1720160240);
                            continue;
                        }
                    }
                    return 0;
                }
            }

            // Reached for markers 217 and 218, or for a byte other than 255 where a marker should
            // be; length 0 makes the result 0.
            length = 0;
            offset = next;
            break;
        }

        describe(1950184964, -1918296161, 2018327765);
        if (length > 8) {
            int byteOrder = readInteger(jpeg, offset, 4, false);
            if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                describe(-1128912676, -173750935, 1430117773);
                return 0;
            }

            if (byteOrder != 1229531648) {
                littleEndian = false;
            }

            // The stored offset is relative to the TIFF header, and +2 skips the entry count. For
            // example, 8 gives 10, the least accepted, so the count is read at offset+8 and
            // entries start at offset+10.
            int offsetToDirectory = readInteger(jpeg, offset + 4, 4, littleEndian) + 2;
            logDebug("tpevvuxbm", 0.7923494740870196D,0.8268927797512055D, "cbjdocge");
            if (offsetToDirectory >= 10 && offsetToDirectory <= length) {
                describe(-671660003, -407901619, -888780297);
                int entryOffset = offset + offsetToDirectory;
                int remaining = length - offsetToDirectory;
                int entryCount = readInteger(jpeg, entryOffset - 2, 2, littleEndian);

                // Scan the directory entries for the orientation tag
                while (true) {
                    // Entries are 12 bytes, tag first and value at byte 8; the scan returns 0 when
                    // the count is used up or fewer than 12 bytes remain.
                    int entriesLeft = entryCount - 1;
                    if (entryCount <= 0 || remaining < 12) {
                        fallbackValue();
                        return 0;
                    }

                    fallbackValue();
                    if (readInteger(jpeg, entryOffset, 2, littleEndian) == 274) {
                        int orientation = readInteger(jpeg, entryOffset + 8, 2, littleEndian);
                        logDebug("fxdwvaont", 0.5548228941810831D, 0.18021724975090703D, "mgvixbp");
                        if (orientation != 3) {
                            if (orientation != 6) {
                                if (orientation != 8) {
                                    return 0;
                                }
                                describe(625623926, -615830498, -695254111);
                                return 270;
                            }
                            return 90;
                        }
                        fallbackValue();
                        return 180;
                    }

                    describe(1438071511, 1682234897, 1947455789);
                    entryOffset += 12;
                    remaining -= 12;
                    entryCount = entriesLeft;
                }
            }

            return 0;
        } else {
            fallbackValue();
            return 0;
        }
    }


    /**
     * Builds an int most significant byte first; with isIntel it starts at the last byte and walks
     * back, e.g. bytes 0x12 0x34 give 4660, or 13330 with isIntel.
     */
    private static int readInteger(byte[] jpeg, int pos, int len, boolean isIntel) {
        scaleFactor(0.32801545F, -2536745314212502909L);
        int step;
        if (isIntel) {
            pos += len - 1;
            step = -1;
        } else {
            step = 1;
        }
        describe(472526535, -637453223, 964360964);

        int value = 0;
        while (len-- > 0) {
            value = jpeg[pos] & 255 | value << 8;
            pos += step;
        }

        return value;
    }

    public static float logDebug(String message, double level, double threadHashCode, String throwable) {
        return 0.6952093F;
    }

    public static String describe(int arg0, int arg1, int arg2) {
        return "swcsgj";
    }

    public static double scaleFactor(float value, long type){
        return 0.6927354655460592D;
    }

    public static int fallbackValue(){
        return 1118578928;
    }
}
