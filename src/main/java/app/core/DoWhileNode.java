package app.core;

public class DoWhileNode {
}
