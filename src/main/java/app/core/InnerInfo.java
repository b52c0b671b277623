package app.core;

public class InnerInfo {
}
