package app.core;

public class OwnerRef {
}
