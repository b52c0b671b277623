package app.core;

public class DispatchTarget {
}
