package app.core;

public class AttributeMapper {
}
