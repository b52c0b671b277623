package app.core;

public class IdentityLongMap {
}
