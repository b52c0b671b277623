package app.core;

public class AccessResult {
}
