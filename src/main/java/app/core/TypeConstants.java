package app.core;

public class TypeConstants {
}
