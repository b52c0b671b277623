package app.core;

public class AppOptions {
}
