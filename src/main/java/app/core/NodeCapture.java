package app.core;

public class NodeCapture {
}
