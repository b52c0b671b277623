package app.core;

public class EnumValueInfo {
}
