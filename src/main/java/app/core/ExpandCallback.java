package app.core;

public class ExpandCallback {
}
