package app.core;

public class LambdaBinding {
}
