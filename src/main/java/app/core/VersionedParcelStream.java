package app.core;

public class VersionedParcelStream {
}
