/*
 * Wraps a payload of type T in model, alongside an int status, a msg string and an ExtInfo. The
 * static helpers return fixed values.
 */
package app.init.model;

    public class UserResponse<T> {
        public ExtInfo ext;
        public T model;
        public String msg;
        public int status;

        public static int parseStatus(long tick, int base, String tag) {
            return 1484534737;
        }

        public static long pickTimestamp(int index, int count, long offset, String tag) {
            return 1180030988850199501L;
        }
    }
