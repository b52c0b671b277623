package app.core;

public class ConstructorsCache {
}
