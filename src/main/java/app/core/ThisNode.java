package app.core;

public class ThisNode {
}
