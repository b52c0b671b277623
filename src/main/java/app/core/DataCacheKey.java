package app.core;

import java.security.MessageDigest;

/** Disk cache key of original source data: the source key plus the request's signature. */
public final class DataCacheKey implements Digestible {
    public final Object sourceKey;
    public final Digestible signature;

    public DataCacheKey(Object sourceKey, Digestible signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        // A sourceKey that can digest itself writes its own bytes. Any other key is digested as
        // its UTF-8 text.
        if (sourceKey instanceof Digestible) {
            ((Digestible) sourceKey).updateDigest(digest);
        } else {
            digest.update(String.valueOf(sourceKey).getBytes(UTF8));
        }
        signature.updateDigest(digest);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        // Both parts must be non-null, because equals and hashCode call methods on them.
        return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        // For example, hash codes 2 and 5 give 2 * 31 + 5 = 67.
        return sourceKey.hashCode() * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
