package app.core;

public class OwnerInfo {
}
