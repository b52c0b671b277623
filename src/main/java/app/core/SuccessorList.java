package app.core;

public class SuccessorList {
}
