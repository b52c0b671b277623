package app.core;

public class Propagate {
}
