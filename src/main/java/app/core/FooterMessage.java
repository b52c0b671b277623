package app.core;

public class FooterMessage {
}
