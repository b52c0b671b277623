package app.core;

public class MultimapView {
}
