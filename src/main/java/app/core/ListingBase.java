package app.core;

public class ListingBase {
}
