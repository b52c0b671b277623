package app.core;

public class AccessMode {
}
