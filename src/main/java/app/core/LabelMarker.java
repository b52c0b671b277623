package app.core;

public class LabelMarker {
}
