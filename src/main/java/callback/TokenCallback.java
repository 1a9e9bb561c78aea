package callback;

import app.listener.FileUtils2;

/** The end of an access-token fetch: app.listener.FileUtils2 under the name the screens import. */
public interface TokenCallback extends FileUtils2 {
}
