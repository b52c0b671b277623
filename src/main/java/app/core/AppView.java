package app.core;

public class AppView {
}
