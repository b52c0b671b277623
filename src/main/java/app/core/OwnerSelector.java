package app.core;

public class OwnerSelector {
}
