/*
 * Assembles an immutable Result through a fluent builder. A new builder starts as a failure with
 * code -1, a null message and no values. Each setter overwrites one field and returns the same
 * builder, and build copies the fields into a ResultImpl. A null value set is replaced at build
 * time with the default from ValueSetProvider.
 */
package app.result2;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {
    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    private ResultBuilder() {
    }

    /**
     * Because the constructor is private, this is the only entry point, and each call returns a
     * fresh builder.
     */
    public static final ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder setCode(int n) {
        this.code = n;
        return this;
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public Result build() {
        final boolean dirtyCommand = this.success;
        final int dirtyDiff = this.code;
        final String dirtyNotice = this.message;
        ValueSet dirtyPayload = this.values;
        if (dirtyPayload == null) {
            dirtyPayload = ValueSetProvider.getInstance().defaultValues();
        }
        // Later setter calls on this builder do not change a result already built, so the builder
        // can be reused. The ValueSet object itself is shared with the result, not duplicated.
        return new ResultImpl(dirtyCommand, dirtyDiff, dirtyNotice, dirtyPayload);
    }

    public static final class ResultImpl implements Result {
        private final boolean dirtyError;
        private final int dirtyExtra;
        private final String dirtyFlagName;
        private final ValueSet dirtyItems;

        private ResultImpl(boolean bl, int n, String string, ValueSet valueSet) {
            this.dirtyError = bl;
            this.dirtyExtra = n;
            this.dirtyFlagName = string;
            this.dirtyItems = valueSet;
        }

        public int code() {
            return this.dirtyExtra;
        }

        public boolean isSuccess() {
            return this.dirtyError;
        }

        public String message() {
            return this.dirtyFlagName;
        }

        public ValueSet values() {
            return this.dirtyItems;
        }
    }
}
