package app.core;

public class ClassProto {
}
