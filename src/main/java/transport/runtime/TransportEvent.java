/*
 * Value type bundling an event's context, name, payload, encoding and transformer;
 * getEncodedPayload feeds the payload's data through the transformer to get the bytes to send.
 */
package transport.runtime;

import valuegen.ValueType;

@ValueType
public abstract class TransportEvent {
    public static TransportEventBuilder builder() {
        return new GeneratedTransportEvent.Builder();
    }

    public abstract TransportContext getTransportContext();

    public abstract String getTransportName();

    public abstract transport.Payload<?> getPayload();

    public abstract transport.Encoding getEncoding();

    public abstract transport.Transformer<?, byte[]> getTransformer();

    public byte[] getEncodedPayload() {
        // The raw cast lets the wildcard-typed payload data reach the transformer, so a payload
        // and transformer with mismatched types fail here at run time rather than at compile time.
        return (byte[]) ((transport.Transformer) getTransformer()).apply(getPayload().getData());
    }

    @ValueType.Builder
    public abstract static class TransportEventBuilder {
        public abstract TransportEventBuilder setTransportContext(TransportContext transportContext);

        public abstract TransportEventBuilder setTransportName(String transportName);

        public abstract TransportEventBuilder setPayload(transport.Payload<?> payload);

        public abstract TransportEventBuilder setEncoding(transport.Encoding encoding);

        public abstract TransportEventBuilder setTransformer(transport.Transformer<?, byte[]> transformer);

        /**
         * Binds payload and transformer to the same T, so the compiler checks the pairing that
         * getEncodedPayload later relies on.
         */
        public <T> TransportEventBuilder setAll(transport.Payload<T> payload, transport.Encoding encoding, transport.Transformer<T, byte[]> transformer) {
            setPayload(payload);
            setEncoding(encoding);
            setTransformer(transformer);
            return this;
        }

        public abstract TransportEvent build();
    }
}
