package app.core;

public class ValueRef {
}
