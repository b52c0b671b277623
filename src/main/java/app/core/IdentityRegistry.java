package app.core;

public class IdentityRegistry {
}
