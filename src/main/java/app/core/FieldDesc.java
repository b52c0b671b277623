package app.core;

public class FieldDesc {
}
