package app.core;

public class MixinsCache {
}
