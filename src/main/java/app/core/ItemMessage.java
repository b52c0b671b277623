package app.core;

public class ItemMessage {
}
