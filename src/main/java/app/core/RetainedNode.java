package app.core;

public class RetainedNode {
}
