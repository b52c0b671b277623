package app.core;

public class EntrySetView5 {
}
