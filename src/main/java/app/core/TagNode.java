package app.core;

public class TagNode {
}
