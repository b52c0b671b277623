package app.core;

public class ParcelFileDescriptorFetcher {
}
