package app.core;

public class ConstructorMarker {
}
