package app.core;

public class BindingNode {
}
