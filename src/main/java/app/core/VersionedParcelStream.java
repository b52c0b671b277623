package app.core;

import android.os.Parcelable;

/**
 * A stream of numbered fields for versioned parcelling: a reader checks that a field is present
 * before reading it, a writer names each field before writing it, so fields can be added or
 * dropped between versions.
 */
public abstract class VersionedParcelStream {
    /** Moves to the field with this id; false when the stream has no such field. */
    public abstract boolean hasField(int fieldId);

    /** Starts the field with this id in the output. */
    public abstract void setOutputField(int fieldId);

    /**
     * These reads take the current field; call hasField before each one.
     */
    public abstract boolean readBoolean();

    public abstract CharSequence readCharSequence();

    public abstract Object readItem();

    public abstract <T extends Parcelable> T readParcelable();

    /**
     * Call setOutputField before each write so the value carries its field id.
     */
    public abstract void writeBoolean(boolean value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeItem(Object value);

    public abstract void writeParcelable(Parcelable value);

    /** The parcelable of the field with this id, or def when the field is absent. */
    public <T extends Parcelable> T readParcelable(T def, int fieldId) {
        // An absent field yields def, so data written before the field existed still reads.
        return hasField(fieldId) ? readParcelable() : def;
    }
}
