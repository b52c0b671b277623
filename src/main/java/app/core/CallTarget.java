package app.core;

public class CallTarget {
}
