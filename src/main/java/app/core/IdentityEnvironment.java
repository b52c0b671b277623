package app.core;

public class IdentityEnvironment {
}
