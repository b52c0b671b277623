package app.core;

public class TypeRefBase {
}
