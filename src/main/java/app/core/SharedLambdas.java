package app.core;

public class SharedLambdas {
}
