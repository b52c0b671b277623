package app.core;

public class EdgeGroup {
}
