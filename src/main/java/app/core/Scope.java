package app.core;

public class Scope {
}
