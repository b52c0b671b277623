package app.core;

public class BoundSet {
}
