package app.core;

public class ReadOnlyList {
}
