package app.core;

public class ScrollableView {
}
