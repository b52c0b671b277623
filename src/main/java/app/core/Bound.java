package app.core;

public class Bound {
}
