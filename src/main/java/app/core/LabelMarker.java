package app.core;

/** Marks an instruction that is a label. */
public interface LabelMarker {
}
