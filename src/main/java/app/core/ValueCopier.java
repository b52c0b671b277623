package app.core;

/** Makes the copy of a value that a copied map holds in place of the original. */
public interface ValueCopier {
    Object copy(Object value);
}
