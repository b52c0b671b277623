package app.core;

public class Copyable {
}
