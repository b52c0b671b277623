package app.core;

public class MergedNode {
}
