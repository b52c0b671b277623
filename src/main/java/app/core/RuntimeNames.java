package app.core;

public class RuntimeNames {
}
