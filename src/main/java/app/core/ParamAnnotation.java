package app.core;

public class ParamAnnotation {
}
