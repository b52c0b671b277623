package app.core;

public class AttributeRegistry {
}
