package app.core;

public class OwnerType {
}
