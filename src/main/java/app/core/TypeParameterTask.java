package app.core;

public class TypeParameterTask {
}
