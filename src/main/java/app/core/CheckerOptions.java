package app.core;

public class CheckerOptions {
}
