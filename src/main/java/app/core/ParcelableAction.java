package app.core;

public class ParcelableAction {
}
