package app.core;

public class Releaser {
}
