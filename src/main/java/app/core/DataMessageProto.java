package app.core;

public class DataMessageProto {
}
