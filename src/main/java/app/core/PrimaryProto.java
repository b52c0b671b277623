package app.core;

public class PrimaryProto {
}
