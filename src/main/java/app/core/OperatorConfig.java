package app.core;

public class OperatorConfig {
}
