package app.core;

/** The format a section descriptor is written in. */
public enum DescriptorFormat {
    STANDARD
}
