package app.core;

public class ParseNode {
}
