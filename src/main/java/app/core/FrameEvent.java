package app.core;

/**
 * Carries no data; only its type tells it apart.
 */
public class FrameEvent {
}
