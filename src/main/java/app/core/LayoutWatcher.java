package app.core;

public class LayoutWatcher {
}
