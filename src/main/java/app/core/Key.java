package app.core;

import java.security.MessageDigest;

/** Identifies a piece of data, for example in a cache. */
public interface Key extends Digestible {
    /** Keys that hold one object digest its text form, as equal keys have equal text. */
    @Override
    default void updateDigest(MessageDigest digest) {
        // The encoding is fixed by UTF8, so the digest does not depend on the platform default
        // charset.
        digest.update(toString().getBytes(UTF8));
    }
}
