package app.core;

public class LookupRequest {
}
