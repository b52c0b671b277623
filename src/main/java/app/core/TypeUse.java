package app.core;

public class TypeUse {
}
