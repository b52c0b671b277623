package app.core;

public class TreeLambda {
}
