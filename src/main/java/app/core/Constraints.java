package app.core;

/**
 * Declares no members of its own beyond what FrameConfig gives.
 */
public class Constraints implements FrameConfig {
}
