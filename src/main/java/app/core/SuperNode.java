package app.core;

public class SuperNode {
}
