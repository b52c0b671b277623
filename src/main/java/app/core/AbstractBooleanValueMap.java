package app.core;

public class AbstractBooleanValueMap {
}
