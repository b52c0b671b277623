package app.core;

public class ListingNode {
}
