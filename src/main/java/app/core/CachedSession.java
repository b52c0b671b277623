package app.core;

public class CachedSession extends Item3 {
}
