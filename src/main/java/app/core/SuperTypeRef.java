package app.core;

public class SuperTypeRef {
}
