package app.core;

public class TypeParameterList {
}
