package app.core;

public class MapMessageProto {
}
