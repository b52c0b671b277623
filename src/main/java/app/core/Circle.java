package app.core;

/**
 * The SVG circle element: centre x (anchor), centre y (handle) and radius (tip).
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

	@Override
	public void setAttribute(String name, String value) throws XmlParseException {
		switch (name) {
			case "cx":
				anchor = Parser2.parseLength(value);
				break;
			case "cy":
				handle = Parser2.parseLength(value);
				break;
			case "r":
				tip = Parser2.parseLength(value);
				break;
		}
	}

	@Override
	public PathDefinition toPath(RenderContext context) {
		float r = context.resolve(tip, 2);
		return Ellipse.outline(context.resolve(anchor, 0), context.resolve(handle, 1), r, r);
	}
}
