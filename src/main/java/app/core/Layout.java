package app.core;

public class Layout {
}
