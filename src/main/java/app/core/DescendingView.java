package app.core;

public class DescendingView {
}
