package app.core;

public class DataMessageParser {
}
