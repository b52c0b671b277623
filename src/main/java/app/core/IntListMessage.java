package app.core;

public class IntListMessage {
}
