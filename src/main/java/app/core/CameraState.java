package app.core;

/** The options of a run, as some holders name them; Options is the only kind. */
public class CameraState {
}
