package app.core;

public class CallGraph {
}
