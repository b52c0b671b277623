package app.core;

import java.util.List;

/** A list of strings whose elements may be kept as the bytes they were read as. */
public interface LazyTextList extends List<String> {
    /**
     * Gives the element at index in byte form.
     */
    ByteData getByteData(int index);

    void addBytes(ByteData bytes);

    /** A read-only view that follows later changes to this list. */
    LazyTextList unmodifiableView();
}
