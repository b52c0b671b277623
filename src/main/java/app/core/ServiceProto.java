package app.core;

public class ServiceProto {
}
