package app.core;

public class FlowOptions {
}
