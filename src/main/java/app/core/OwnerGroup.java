package app.core;

public class OwnerGroup {
}
