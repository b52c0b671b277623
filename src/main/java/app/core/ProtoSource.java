package app.core;

/** A property declaration read from proto metadata, as the change set walks it. */
public class ProtoSource extends RawProperty {
}
