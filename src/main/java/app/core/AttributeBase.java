package app.core;

public class AttributeBase {
}
