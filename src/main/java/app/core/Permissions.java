package app.core;

public class Permissions {
}
