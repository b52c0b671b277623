package app.core;

public class Launcher {
}
