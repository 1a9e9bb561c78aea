/*
 * Stateless singleton PriorityCounter whose onError passes each exception it receives to
 * AppVersionUtil.report.
 */
package transport.runtime;

public final class ExceptionReporter implements transport.PriorityCounter {
  private static final ExceptionReporter INSTANCE = new ExceptionReporter();

  private ExceptionReporter() {}

  public static transport.PriorityCounter getInstance() {
    return INSTANCE;
  }

  @Override
  public void onError(Exception e) {
      AppVersionUtil.report(e);
  }
}
