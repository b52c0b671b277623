package app.core;

public class CacheDirSupplier {
}
