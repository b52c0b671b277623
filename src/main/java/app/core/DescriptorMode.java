package app.core;

/** How a naming lens writes a type descriptor. */
public enum DescriptorMode {
    DEFAULT
}
