package app.core;

/**
 * Declares no members; Frames holds one shared instance as Companion.
 */
public class FramesCompanion {
}
