package app.core;

/** Marks an instruction that is a line number entry. */
public interface LineMarker {
}
