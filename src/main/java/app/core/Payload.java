package app.core;

public class Payload {
}
