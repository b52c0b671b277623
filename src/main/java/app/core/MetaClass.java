package app.core;

public class MetaClass {
}
