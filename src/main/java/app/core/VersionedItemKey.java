package app.core;

public class VersionedItemKey {
}
