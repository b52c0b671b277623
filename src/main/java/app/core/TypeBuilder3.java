package app.core;

public class TypeBuilder3 {
}
