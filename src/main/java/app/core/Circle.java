package app.core;

/**
 * The three points are left null until assigned.
 */
public class Circle extends Shape {
	public DimensionValue anchor;
	public DimensionValue handle;
	public DimensionValue tip;
	@Override
	public String typeName() {
		return "circle";
	}
}
