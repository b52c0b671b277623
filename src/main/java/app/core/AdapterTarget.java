package app.core;

public class AdapterTarget {
}
