package app.core;

public class LayoutListener {
}
