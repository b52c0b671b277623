package app.core;

public class AssetFileDescriptorFetcher {
}
