package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads an SVG document from XML through an XmlContentHandler. The root svg element gives the
 * document its id, width, height and view box.
 */
public class Parser2 {
    public XmlDocument document;
    public SvgRenderer renderer;
    public final List<XmlProcessingInstruction> instructions = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    public int depth;

    /** Internal entities are expanded by the SAX reader; the flag is kept for callers that pass it. */
    public SvgRenderer parse(InputStream stream, boolean enableInternalEntities) throws XmlParseException {
        renderer = new SvgRenderer();
        depth = 0;
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            XmlContentHandler handler = new XmlContentHandler(this, null);
            reader.setContentHandler(handler);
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
        String tag = localName.length() > 0 ? localName : qName;
        if (depth == 0) {
            if (!"svg".equals(tag)) {
                throw new XmlParseException("Root element must be <svg>, not <" + tag + ">");
            }
            SvgDocument root = new SvgDocument();
            for (int i = 0; i < attributes.getLength(); i++) {
                String name = attributes.getLocalName(i).length() > 0 ? attributes.getLocalName(i) : attributes.getQName(i);
                String value = attributes.getValue(i).trim();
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
        }
        depth++;
        text.setLength(0);
    }

    public void endElement(String uri, String localName, String qName) {
        depth--;
    }

    public void appendText(String chunk) {
        text.append(chunk);
    }

    public void addProcessingInstruction(XmlProcessingInstruction instruction) {
        instructions.add(instruction);
    }

    /** A number with an optional unit: px, em, ex, in, cm, mm, pt, pc or %. */
    public static SvgDocument.Length parseLength(String value) throws XmlParseException {
        String[] units = {"px", "em", "ex", "in", "cm", "mm", "pt", "pc", "%"};
        for (int unit = 0; unit < units.length; unit++) {
            if (value.endsWith(units[unit])) {
                return new SvgDocument.Length(parseFloat(value.substring(0, value.length() - units[unit].length())), unit + 1);
            }
        }
        return new SvgDocument.Length(parseFloat(value), 1);
    }

    /** Four numbers, separated by spaces or commas: min x, min y, width and height. */
    public static Box parseViewBox(String value) throws XmlParseException {
        String[] parts = value.trim().split("[\\s,]+");
        if (parts.length != 4) {
            throw new XmlParseException("Invalid viewBox attribute: " + value);
        }
        float width = parseFloat(parts[2]);
        float height = parseFloat(parts[3]);
        if (width < 0 || height < 0) {
            throw new XmlParseException("Invalid viewBox. width and height cannot be negative");
        }
        return new Box(parseFloat(parts[0]), parseFloat(parts[1]), width, height);
    }

    public static float parseFloat(String value) throws XmlParseException {
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            throw new XmlParseException("Invalid number: " + value, e);
        }
    }
}
