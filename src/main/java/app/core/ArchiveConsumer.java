package app.core;

public class ArchiveConsumer {
}
