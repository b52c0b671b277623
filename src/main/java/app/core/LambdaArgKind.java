package app.core;

/**
 * Tells whether an argument is passed to the lambda metafactory.
 */
public enum LambdaArgKind {
    ARGUMENT_TO_LAMBDA_METAFACTORY,
    NOT_ARGUMENT_TO_LAMBDA_METAFACTORY
}
