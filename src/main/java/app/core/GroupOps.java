package app.core;

public class GroupOps {
}
