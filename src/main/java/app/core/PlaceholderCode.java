package app.core;

public class PlaceholderCode {
}
