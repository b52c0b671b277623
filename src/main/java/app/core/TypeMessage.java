package app.core;

public class TypeMessage {
}
