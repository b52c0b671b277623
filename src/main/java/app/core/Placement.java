package app.core;

public class Placement {
}
