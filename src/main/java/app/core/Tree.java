package app.core;

public class Tree {
}
