package app.core;

/** Versions of the mapping file format, oldest first. */
public enum MapVersion {
    /**
     * Declared oldest first; a version inserted out of place changes the ordinals of those after
     * it.
     */
    MAP_VERSION_NONE,
    MAP_VERSION_1_0,
    MAP_VERSION_2_0,
    MAP_VERSION_2_1,
    MAP_VERSION_2_2,
    MAP_VERSION_EXPERIMENTAL,
    MAP_VERSION_UNKNOWN
}
