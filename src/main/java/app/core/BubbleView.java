package app.core;

public class BubbleView {
}
