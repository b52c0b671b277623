package app.core;

public class TypeSet2 {
}
