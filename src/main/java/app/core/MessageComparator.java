package app.core;

public class MessageComparator {
}
