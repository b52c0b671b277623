package app.core;

public class BaseNode {
}
