package app.core;

public class GraphModel {
}
