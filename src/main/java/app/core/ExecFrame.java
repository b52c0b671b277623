package app.core;

/** The items collected for the dex file being written. */
public class ExecFrame extends Frames {
}
