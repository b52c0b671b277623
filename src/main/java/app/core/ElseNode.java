package app.core;

public class ElseNode {
}
