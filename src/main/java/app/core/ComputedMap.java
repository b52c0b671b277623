package app.core;

public class ComputedMap {
}
