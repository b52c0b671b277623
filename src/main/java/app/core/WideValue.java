package app.core;

public class WideValue {
}
