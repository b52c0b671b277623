package app.core;

/** Marks a tag-kind marker. */
public interface TagMarker {
}
