package app.core;

public class LambdaSource {
}
