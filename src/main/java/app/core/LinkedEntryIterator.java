package app.core;

public class LinkedEntryIterator {
}
