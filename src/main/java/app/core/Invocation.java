package app.core;

public class Invocation {
}
