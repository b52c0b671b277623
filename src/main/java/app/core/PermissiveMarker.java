package app.core;

public class PermissiveMarker {
}
