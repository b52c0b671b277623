package app.core;

public class ListenerCopier {
}
