package app.core;

public class FieldProto {
}
