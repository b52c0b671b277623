package app.core;

public class IdentityValue {
}
