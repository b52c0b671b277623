package app.core;

public class StackCode {
}
