package app.core;

public class FeatureMarker {
}
