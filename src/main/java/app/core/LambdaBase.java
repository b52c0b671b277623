package app.core;

/** Base of the function objects that stand for lambdas. */
public abstract class LambdaBase {
}
