package app.core;

public class MultiplicativeNode {
}
