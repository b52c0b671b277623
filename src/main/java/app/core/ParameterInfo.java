package app.core;

public class ParameterInfo {
}
