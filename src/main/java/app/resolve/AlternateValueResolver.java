/*
 * Wraps one value, fixed at creation through of, and resolves it with the given AesDecryptor by
 * delegating to HttpClient2.resolveAlternate.
 */
package app.resolve;

public final class AlternateValueResolver implements ApiClientProvider {
    private final Object value;

    private AlternateValueResolver(Object value) {
        this.value = value;
    }

    public static ApiClientProvider of(Object value) {
        return new AlternateValueResolver(value);
    }

    @Override
    public Object resolve(AesDecryptor decryptor) {
        return HttpClient2.resolveAlternate(value, decryptor);
    }
}
