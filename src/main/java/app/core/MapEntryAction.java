package app.core;

public class MapEntryAction {
}
