/*
 * Adapts the current attributes of an XmlPullParser to the SAX Attributes interface. Index-based
 * getters read straight from the parser. Each lookup by name or qualified name returns -1 or null,
 * and each getType returns null, so callers must go by index.
 */
package app.core;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public class XmlPullAttributes implements Attributes {
    public XmlPullParser parser;

    /**
     * The owner argument is not kept.
     */
    public XmlPullAttributes(Parser2 owner, XmlPullParser parser) {
        this.parser = parser;
    }

    @Override
    public int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public int getIndex(String qName) {
        return -1;
    }

    @Override
    public int getLength() {
        // XmlPullParser gives -1 here when the current event is not a start tag.
        return this.parser.getAttributeCount();
    }

    @Override
    public String getLocalName(int index) {
        return this.parser.getAttributeName(index);
    }

    @Override
    public String getQName(int index) {
        String name = this.parser.getAttributeName(index);
        // Prefix "android" and name "id" give "android:id". With no prefix the bare name is
        // returned.
        return this.parser.getAttributePrefix(index) != null ? this.parser.getAttributePrefix(index) + ":" + name : name;
    }

    @Override
    public String getType(int index) {
        return null;
    }

    @Override
    public String getType(String uri, String localName) {
        return null;
    }

    @Override
    public String getType(String qName) {
        return null;
    }

    @Override
    public String getURI(int index) {
        return this.parser.getAttributeNamespace(index);
    }

    @Override
    public String getValue(int index) {
        return this.parser.getAttributeValue(index);
    }

    @Override
    public String getValue(String uri, String localName) {
        // Value lookup by name always returns null; use getValue(int).
        return null;
    }

    @Override
    public String getValue(String name) {
        return null;
    }
}
