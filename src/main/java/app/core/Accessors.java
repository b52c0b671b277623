package app.core;

public class Accessors {
}
