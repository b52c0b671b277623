package app.core;

public class ParameterTypeMismatch {
}
