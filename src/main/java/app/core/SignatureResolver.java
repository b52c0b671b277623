package app.core;

/** Maps a type signature to the one it stands for, or null when it stays as it is. */
public interface SignatureResolver {
    /**
     * Null means keep the signature as it is, so callers must check for it before replacing
     * anything.
     */
    TypeSignature resolve(TypeSignature signature);
}
