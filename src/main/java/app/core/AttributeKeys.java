package app.core;

public class AttributeKeys {
}
