package provider;

/** The app's own service that BaseApplication.initServices adds to the SDK's QfqService. */
public class AdParams {
}
