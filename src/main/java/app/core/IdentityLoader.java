package app.core;

public class IdentityLoader {
}
