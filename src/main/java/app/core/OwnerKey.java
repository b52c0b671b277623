package app.core;

public class OwnerKey {
}
