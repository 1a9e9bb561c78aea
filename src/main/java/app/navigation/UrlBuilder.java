/*
 * Builds a Uri through chained calls on one wrapped Uri.Builder, starting from either a scheme
 * followed by an authority step or a host under http. Each adder changes the same builder and
 * returns this, so the order of the calls sets the order of path segments and query parameters.
 */
package app.navigation;

import android.net.Uri;

public class UrlBuilder {
    public Uri.Builder builder = new Uri.Builder();

    private UrlBuilder() {
    }

    public static AuthorityStep withScheme(String scheme) {
        final UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.builder.scheme(scheme);
        // The returned step holds the new builder, so a caller must call setAuthority to reach it;
        // a second call overwrites the authority on that same instance.
        return new AuthorityStep() {
            @Override
            public UrlBuilder setAuthority(String authority) {
                urlBuilder.builder.authority(authority);
                return urlBuilder;
            }
        };
    }

    public static UrlBuilder forHost(String host) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.builder.scheme("http").authority(host);
        return urlBuilder;
    }

    public UrlBuilder addLongQueryParam(String param, long value) {
        builder.appendQueryParameter(param, String.valueOf(value));
        return this;
    }


    /**
     * Appends the text without encoding it, so callers must pass text that is already
     * percent-encoded. For example, forHost("h").addPathSegment("a").addIntQueryParam("n", 5)
     * gives path /a and query n=5.
     */
    public UrlBuilder addPathSegment(String path) {
        builder.appendEncodedPath(path);
        return this;
    }

    public UrlBuilder addLongPathSegment(long path) {
        builder.appendEncodedPath(String.valueOf(path));
        return this;
    }

    public UrlBuilder addIntPathSegment(int path) {
        builder.appendEncodedPath(String.valueOf(path));
        return this;
    }

    public UrlBuilder addIntQueryParam(String param, int value) {
        builder.appendQueryParameter(param, String.valueOf(value));
        return this;
    }

    public UrlBuilder setFragment(String fragment) {
        builder.fragment(fragment);
        return this;
    }

    public Uri build() {
        return builder.build();
    }

    /**
     * Replaces the whole path, including any segments appended before this call.
     */
    public UrlBuilder setPath(String path) {
        builder.path(path);
        return this;
    }

    public UrlBuilder addQueryParam(String param, String value) {
        builder.appendQueryParameter(param, value);
        return this;
    }

    public interface AuthorityStep {
        UrlBuilder setAuthority(String authority);
    }
}
