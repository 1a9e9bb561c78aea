/*
 * Holds one value, fixed at creation through of, and on resolve passes it with the given
 * AesDecryptor to HttpClient2.resolveValue.
 */
package app.resolve;

/**
 * Wraps a value in an ApiClientProvider
 */
public final class ValueResolver implements ApiClientProvider {
    private final Object value;

    private ValueResolver(Object value) {
        this.value = value;
    }

    public static ApiClientProvider of(Object value) {
        return new ValueResolver(value);
    }

    @Override
    public Object resolve(AesDecryptor decryptor) {
        return HttpClient2.resolveValue(value, decryptor);
    }
}
