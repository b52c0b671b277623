package app.core;

public class RawStyle {
}
