package app.core;

public class MethodRename {
}
