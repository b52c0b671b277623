package app.core;

public class NodeFilter2 {
}
