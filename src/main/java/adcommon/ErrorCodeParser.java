package adcommon;

import util.AiRouter;

/** A network's error code as a number, or the given code when it is none. */
public final class ErrorCodeParser {

    private ErrorCodeParser() {
    }

    public static int parse(String code, int defaultCode) {
        return AiRouter.toIntOrDefault(code, defaultCode);
    }
}
