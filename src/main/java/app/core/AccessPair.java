package app.core;

public class AccessPair {
}
