/*
 * Groups integer constants into three nested holders: two levels, four result codes and two
 * states, which subclasses such as BaseRequest inherit.
 */
package app.request;

public class ApiConstants {
    public static final class Level {
        public static int LEVEL_LOW = 1;
        public static int LEVEL_HIGH = 2;
    }

    public static final class ResultCode {
        public static Integer CODE_OK = 0;
        public static Integer CODE_RETRY = 1;
        public static Integer CODE_FAIL = 2;
        public static Integer CODE_TIMEOUT = 3;
    }

    public static final class Mode {
        public static int STATE_IDLE = 0;
        public static int STATE_ACTIVE = 1;
    }
}
