package app.core;

public class DispatchKeys {
}
