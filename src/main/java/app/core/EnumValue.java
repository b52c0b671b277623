package app.core;

public class EnumValue {
}
