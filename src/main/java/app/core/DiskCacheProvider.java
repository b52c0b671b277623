package app.core;

public class DiskCacheProvider {
}
