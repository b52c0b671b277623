package app.core;

public class ParameterListNode {
}
