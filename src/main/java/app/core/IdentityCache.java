package app.core;

public class IdentityCache {
}
