package app.core;

public class EncodedValue {
}
