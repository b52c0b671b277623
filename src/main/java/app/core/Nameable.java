package app.core;

public class Nameable {
}
