package app.core;

public class CacheBacking {
}
