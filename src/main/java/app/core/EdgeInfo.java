package app.core;

public class EdgeInfo {
}
