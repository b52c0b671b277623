package app.core;

public class LayoutStyleables {
}
