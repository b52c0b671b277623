package app.core;

public class KeyDraft {
}
