package app.core;

public class EnumDescriptor {
}
