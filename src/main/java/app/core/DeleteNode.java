package app.core;

public class DeleteNode {
}
