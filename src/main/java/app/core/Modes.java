package app.core;

public class Modes {
}
