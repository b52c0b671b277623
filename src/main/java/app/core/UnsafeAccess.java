package app.core;

public class UnsafeAccess {
}
