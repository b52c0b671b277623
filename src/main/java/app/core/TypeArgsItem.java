package app.core;

public class TypeArgsItem {
}
