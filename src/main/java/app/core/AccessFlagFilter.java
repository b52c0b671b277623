package app.core;

public class AccessFlagFilter {
}
