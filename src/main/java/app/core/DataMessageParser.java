package app.core;

public class DataMessageParser extends MessageParser3 {
}
