/*
 * Each read or write first checks its skip flag and either consumes the value or writes null.
 * Otherwise it builds the delegate from the factory with the field and fallback on first need and
 * caches it in the volatile field. With no lock, two threads on first use may each build a codec;
 * each uses its own and the last store stays cached.
 */
package app.core;

import java.io.IOException;

/**
 * Codec that builds its delegate on first use, or skips the value entirely when configured to.
 */
public class LazyCodecField extends Codec {
    public volatile Codec codec;

    public final FieldInfo field;

    public final boolean skipRead;

    public final boolean skipWrite;

    public final LazyCodecSource factory;

    public final Fallback fallback;

    public LazyCodecField(FieldInfo original, boolean skipRead, boolean skipWrite, LazyCodecSource innerCodecFactory, Fallback fallbackCodec) {
        this.field = original;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.factory = innerCodecFactory;
        this.fallback = fallbackCodec;
    }

    @Override
    public Object read(ReadStream in) {
        if (this.skipRead) {
            in.skipValue();
            return null;
        }
        // The volatile field is read once into a local, so the null check and the call use the
        // same codec.
        Codec codec = this.codec;
        Codec current = codec;
        if (codec == null) {
            current = this.factory.build(this.field, this.fallback);
            this.codec = current;
        }
        return current.read(in);
    }

    @Override
    public void write(WriteStream out, Object value) throws IOException {
        if (this.skipWrite) {
            // A skipped write still emits a null value rather than nothing.
            out.writeNull();
            return;
        }
        Codec codec = this.codec;
        Codec current = codec;
        if (codec == null) {
            current = this.factory.build(this.field, this.fallback);
            this.codec = current;
        }
        current.write(out, value);
    }
}
