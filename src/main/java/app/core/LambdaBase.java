package app.core;

public class LambdaBase {
}
