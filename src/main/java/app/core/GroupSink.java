package app.core;

public class GroupSink {
}
