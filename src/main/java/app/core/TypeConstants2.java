package app.core;

public class TypeConstants2 {
}
