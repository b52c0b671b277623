package app.core;

public class AccessModeHandle {
}
