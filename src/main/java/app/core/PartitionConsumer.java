package app.core;

public class PartitionConsumer {
}
