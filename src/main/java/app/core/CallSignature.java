package app.core;

/** The flags and prototype that code built for a call shares. */
public class CallSignature {
    public final int flags;
    public final Prototype proto;

    public CallSignature(int flags, Prototype proto) {
        this.flags = flags;
        this.proto = proto;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public int flags;
        public Prototype proto;

        public Builder withFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder withProto(Prototype proto) {
            this.proto = proto;
            return this;
        }

        /**
         * Unset builder fields give flags 0 and a null proto.
         */
        public CallSignature build() {
            return new CallSignature(flags, proto);
        }
    }
}
