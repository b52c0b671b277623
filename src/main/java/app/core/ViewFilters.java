package app.core;

public class ViewFilters {
}
