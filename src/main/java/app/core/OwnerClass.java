package app.core;

public class OwnerClass {
}
