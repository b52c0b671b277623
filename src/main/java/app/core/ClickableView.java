package app.core;

public class ClickableView {
}
