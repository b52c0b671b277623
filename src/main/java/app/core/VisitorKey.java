package app.core;

public class VisitorKey {
}
