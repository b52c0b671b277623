package app.core;

public class NodeLambda {
}
