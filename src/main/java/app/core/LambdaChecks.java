package app.core;

public class LambdaChecks {
}
