package app.core;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class CameraCallback {
}
