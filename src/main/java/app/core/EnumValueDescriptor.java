package app.core;

public class EnumValueDescriptor {
}
