package app.core;

public class PropertyLambda {
}
