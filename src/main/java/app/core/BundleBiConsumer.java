package app.core;

public class BundleBiConsumer {
}
