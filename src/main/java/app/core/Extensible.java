package app.core;

public class Extensible {
}
