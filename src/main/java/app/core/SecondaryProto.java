package app.core;

public class SecondaryProto {
}
