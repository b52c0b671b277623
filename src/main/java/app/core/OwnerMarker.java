package app.core;

public class OwnerMarker {
}
