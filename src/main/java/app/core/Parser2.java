package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Reads an SVG document from XML through an XmlContentHandler. The root svg element gives the
 * document its id, width, height and view box; groups and shapes below it join its tree.
 */
public class Parser2 {
    public XmlDocument document;
    public SvgRenderer renderer;
    public final List<XmlProcessingInstruction> instructions = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    /**
     * Zero before the root element, so the first start tag must be svg.
     */
    public int depth;
    /** For each open element, the container that its children go into; null where they are skipped. */
    public final Stack<Lookup> open = new Stack<>();

    /** Internal entities are expanded by the SAX reader; the flag is kept for callers that pass it. */
    public SvgRenderer parse(InputStream stream, boolean enableInternalEntities) throws XmlParseException {
        // Each parse starts over with a new renderer and an empty stack, so one Parser2 can be
        // reused.
        renderer = new SvgRenderer();
        depth = 0;
        open.clear();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Namespace aware, so localName is filled in; names fall back to qName when it is
            // empty.
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            // External entities are turned off, so the reader loads no outside content for them.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            try {
                reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (SAXNotRecognizedException | SAXNotSupportedException e) {
                // This reader has no such feature; external entities stay off above.
            }
            XmlContentHandler handler = new XmlContentHandler(this, null);
            reader.setContentHandler(handler);
            // The same handler also receives lexical events such as comments and CDATA bounds.
            reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
            reader.parse(new InputSource(stream));
        } catch (ParserConfigurationException | IOException e) {
            throw new XmlParseException("XML parser problem", e);
        } catch (XmlParseException e) {
            throw e;
        } catch (SAXException e) {
            throw new XmlParseException("SVG parse error", e);
        }
        return renderer;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
        // localName is empty when the element has no namespace processing; qName is used then.
        String tag = localName.length() > 0 ? localName : qName;
        if (depth == 0) {
            if (!"svg".equals(tag)) {
                throw new XmlParseException("Root element must be <svg>, not <" + tag + ">");
            }
            SvgDocument root = new SvgDocument();
            for (int i = 0; i < attributes.getLength(); i++) {
                String name = attributes.getLocalName(i).length() > 0 ? attributes.getLocalName(i) : attributes.getQName(i);
                // Values are trimmed, so spaces around numbers are allowed.
                String value = attributes.getValue(i).trim();
                // Any other root attribute is ignored.
                switch (name) {
                    case "id":
                        root.name = value;
                        break;
                    case "width":
                        root.width = parseLength(value);
                        break;
                    case "height":
                        root.height = parseLength(value);
                        break;
                    case "viewBox":
                        root.viewBox = parseViewBox(value);
                        break;
                }
            }
            renderer.root = root;
            open.push(root);
        } else {
            // A null here means an ancestor's children are skipped, so this element and everything
            // below it are skipped too.
            Lookup parent = open.peek();
            ItemRef element = parent == null ? null : newElement(tag);
            if (element != null) {
                for (int i = 0; i < attributes.getLength(); i++) {
                    String name = attributes.getLocalName(i).length() > 0 ? attributes.getLocalName(i) : attributes.getQName(i);
                    String value = attributes.getValue(i).trim();
                    if (name.equals("id")) {
                        // id only names the element and is never passed on as a style.
                        element.name = value;
                    } else if (element instanceof Shape) {
                        ((Shape) element).style.setAttribute(name, value);
                        ((Shape) element).setAttribute(name, value);
                    } else {
                        ((ContainerElement) element).style.setAttribute(name, value);
                    }
                }
                parent.resolve(element);
            }
            // A shape takes no children, and the children of a tag that isn't drawn are skipped.
            open.push(element instanceof Lookup ? (Lookup) element : null);
        }
        depth++;
        // Collected text belongs to a single element, so it starts empty at each start tag.
        text.setLength(0);
    }

    /** The element of a tag that is drawn: a group or a shape; null for any other tag. */
    public static ItemRef newElement(String tag) {
        switch (tag) {
            case "g":
                return new GroupElement();
            case "path":
                return new PathElement();
            case "rect":
                return new RectShape();
            case "circle":
                return new Circle();
            case "ellipse":
                return new Ellipse();
            case "line":
                return new LineShape();
            case "polyline":
                return new Polyline(false);
            case "polygon":
                return new Polyline(true);
        }
        return null;
    }

    public void endElement(String uri, String localName, String qName) {
        depth--;
        // Pops the entry that its start tag pushed, null or not, so the stack follows the nesting.
        open.pop();
    }

    public void appendText(String chunk) {
        // Text accumulates across chunks, because SAX may split one run of characters.
        text.append(chunk);
    }

    public void addProcessingInstruction(XmlProcessingInstruction instruction) {
        instructions.add(instruction);
    }

    /** A number with an optional unit: px, em, ex, in, cm, mm, pt, pc or %. */
    public static DimensionValue parseLength(String value) throws XmlParseException {
        // No unit here is a suffix of another, so the order of the checks does not change the
        // result.
        String[] units = {"px", "em", "ex", "in", "cm", "mm", "pt", "pc", "%"};
        for (int unit = 0; unit < units.length; unit++) {
            if (value.endsWith(units[unit])) {
                // The unit code is its position plus one, so "12.5mm" gives 12.5 with code 6 and
                // "%" gives code 9.
                return new DimensionValue(parseFloat(value.substring(0, value.length() - units[unit].length())), unit + 1);
            }
        }
        // A bare number gets code 1, the same as px.
        return new DimensionValue(parseFloat(value), 1);
    }

    /** Four numbers, separated by spaces or commas: min x, min y, width and height. */
    public static Box parseViewBox(String value) throws XmlParseException {
        // Splits on runs of spaces and commas, so "0, 0 100 50" gives four parts.
        String[] parts = value.trim().split("[\\s,]+");
        if (parts.length != 4) {
            throw new XmlParseException("Invalid viewBox attribute: " + value);
        }
        float width = parseFloat(parts[2]);
        float height = parseFloat(parts[3]);
        // Only a negative size is rejected; zero is allowed, and min x and min y may be negative.
        if (width < 0 || height < 0) {
            throw new XmlParseException("Invalid viewBox. width and height cannot be negative");
        }
        return new Box(parseFloat(parts[0]), parseFloat(parts[1]), width, height);
    }

    public static float parseFloat(String value) throws XmlParseException {
        try {
            // Float.parseFloat also accepts forms such as "1e3" and "NaN", so these pass as
            // numbers.
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            // Number errors become XmlParseException, so callers catch a single type.
            throw new XmlParseException("Invalid number: " + value, e);
        }
    }
}
