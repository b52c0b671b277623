package app.core;

public class LiveSetMap {
}
