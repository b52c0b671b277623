package app.core;

public class EdgeIndex {
}
