package app.core;

public class ViewFactory {
}
