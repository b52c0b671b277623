package app.core;

public class ArgFactory {
}
