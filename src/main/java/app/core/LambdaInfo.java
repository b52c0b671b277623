package app.core;

public class LambdaInfo {
}
