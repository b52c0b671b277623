package app.core;

public class LambdaArg {
}
