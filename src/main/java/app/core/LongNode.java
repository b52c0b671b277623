package app.core;

public class LongNode {
}
