package app.core;

public class ProxyRecord {
}
