package app.core;

public class OwnerMap {
}
