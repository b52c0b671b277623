package app.core;

public class AccessOrigin {
}
