package app.core;

public class ThreadedTree {
}
