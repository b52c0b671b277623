package app.core;

public class RawValue {
}
