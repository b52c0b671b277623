package app.core;

public class DefaultFieldInfo {
}
