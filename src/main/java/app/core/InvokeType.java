package app.core;

public class InvokeType {
}
