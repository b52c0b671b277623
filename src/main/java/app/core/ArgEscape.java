package app.core;

public class ArgEscape {
}
