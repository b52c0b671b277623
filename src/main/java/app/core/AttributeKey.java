package app.core;

public class AttributeKey {
}
