package app.core;

public class UseNode {
}
