package app.core;

public class GraphHolder {
}
