package app.core;

public class NamedSpec {
}
