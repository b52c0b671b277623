package app.core;

public class LambdaContext {
}
