package app.core;

public class EditionProto {
}
