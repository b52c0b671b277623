package app.core;

public class Flattener {
}
