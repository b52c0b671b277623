package app.core;

public class EdgeSinks {
}
