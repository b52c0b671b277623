package app.core;

public class MergeableMessage {
}
