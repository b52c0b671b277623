package app.core;

public class TopNode {
}
