package app.core;

public class SyncRequestBuilder {
}
