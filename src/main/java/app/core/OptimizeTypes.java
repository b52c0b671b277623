package app.core;

public class OptimizeTypes {
}
