/*
 * Bundles a camera-device type, built by the context's factory from its descriptor string, with a
 * callback and the context's current state.
 */
package app.core;

public final class CameraDeviceHolder {
    public final AccessKind cameraDevice;
    public final CameraCallback callback;
    public final CameraState state;

    public CameraDeviceHolder(Context4 context, CameraCallback callback) {
        this.cameraDevice = context.app.factory.createType("Landroid/hardware/camera2/CameraDevice;");
        this.callback = callback;
        this.state = context.getState();
    }
}
