package app.core;

public class SyncRequestParser {
}
