package app.core;

public class IndexChainResolver {
}
