package app.core;

public class AccessOptions {
}
