package app.core;

public class SectionMessage {
}
