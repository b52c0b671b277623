package app.core;

public class TypeInference {
}
