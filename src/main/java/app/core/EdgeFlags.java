package app.core;

public class EdgeFlags {
}
