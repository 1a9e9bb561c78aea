package vch.qqf.common.report;

/** Holds the app's event reporter. */
public class QfqReportEvent {
    private static Reporter reporter;

    /** The app's event reporter. */
    public interface Reporter {
    }

    public static void init(Reporter eventReporter) {
        reporter = eventReporter;
    }
}
