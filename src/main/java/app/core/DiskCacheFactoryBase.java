package app.core;

public class DiskCacheFactoryBase {
}
