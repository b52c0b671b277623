package app.core;

public class StackValue {
}
