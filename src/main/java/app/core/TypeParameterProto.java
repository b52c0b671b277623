package app.core;

public class TypeParameterProto {
}
