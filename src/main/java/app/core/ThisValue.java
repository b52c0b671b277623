package app.core;

public class ThisValue {
}
