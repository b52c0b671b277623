package app.core;

public class LookupGraph {
}
