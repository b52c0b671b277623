package app.core;

public class ShortGoto {
}
