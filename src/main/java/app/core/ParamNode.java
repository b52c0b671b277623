package app.core;

public class ParamNode {
}
