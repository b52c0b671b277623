package app.core;

public class SectionTargetConsumer {
}
