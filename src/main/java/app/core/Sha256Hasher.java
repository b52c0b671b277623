/*
 * Hands out SHA-256 hashers, each with its own MessageDigest. The constructor probes once whether
 * the prototype digest can be cloned. newHasher clones it when it can and otherwise looks the
 * algorithm up again, so the prototype itself is never fed data.
 */
package app.core;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hasher extends HashFunctionBase implements Serializable {
    private final boolean cloneable;
    private final MessageDigest digest;
    private final int digestLength;
    private final String name = "Hashing.sha256()";

    public Sha256Hasher() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            this.digest = messageDigest;
            this.digestLength = messageDigest.getDigestLength();
            boolean z = false;
            try {
                messageDigest.clone();
                z = true;
            } catch (CloneNotSupportedException e) {
            }
            this.cloneable = z;
        } catch (NoSuchAlgorithmException e2) {
            // Every Java platform must provide SHA-256, so a missing algorithm is treated as
            // impossible.
            throw new AssertionError(e2);
        }
    }

    @Override
    public final Hasher newHasher() {
        if (this.cloneable) {
            try {
                // A clone failure here falls through to a fresh lookup instead of failing.
                return new DigestHasher((MessageDigest) this.digest.clone(), this.digestLength, 0);
            } catch (CloneNotSupportedException e) {
            }
        }
        String algorithm = this.digest.getAlgorithm();
        try {
            return new DigestHasher(MessageDigest.getInstance(algorithm), this.digestLength, 0);
        } catch (NoSuchAlgorithmException e2) {
            throw new AssertionError(e2);
        }
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
