package app.core;

public class OverrideNode {
}
