package app.core;

public class AscendingView {
}
