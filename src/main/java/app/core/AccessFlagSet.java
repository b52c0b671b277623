package app.core;

public class AccessFlagSet {
}
