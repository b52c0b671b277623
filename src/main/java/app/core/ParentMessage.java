package app.core;

public class ParentMessage {
}
