package app.core;

public class IdentityLongEntryIterator {
}
