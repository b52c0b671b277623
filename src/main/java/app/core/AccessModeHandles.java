package app.core;

public class AccessModeHandles {
}
