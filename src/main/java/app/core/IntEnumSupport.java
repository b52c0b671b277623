package app.core;

public class IntEnumSupport {
}
