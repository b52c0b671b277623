package app.core;

public class CameraState {
}
