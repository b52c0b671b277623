package app.core;

public class VirtualNode {
}
