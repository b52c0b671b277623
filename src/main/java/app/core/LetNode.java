package app.core;

public class LetNode {
}
