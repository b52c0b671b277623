package app.core;

public class SyntheticMarker {
}
