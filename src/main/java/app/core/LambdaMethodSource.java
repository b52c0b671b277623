package app.core;

public class LambdaMethodSource {
}
