package app.sdk.core.loader;

import vch.qqf.common.report.QfqReportEvent;

/** The app's event reporter that QfqSdkManager hands to the SDK. */
public class ReportEventAdapter implements QfqReportEvent.Reporter {
}
