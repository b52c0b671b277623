package app.core;

public class TypeParameterHost {
}
