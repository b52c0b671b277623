package app.core;

public class CollectorPreference {
}
