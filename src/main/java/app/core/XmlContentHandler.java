/*
 * SAX handler that forwards parse events to a Parser2. startDocument gives the parser a fresh
 * XmlDocument; element starts, element ends and character data are passed on; each processing
 * instruction's data is wrapped and added to the parser. The ParserOptions argument is not stored.
 */
package app.core;

import java.util.Objects;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public class XmlContentHandler extends DefaultHandler2 {
  public final Parser2 sink;

  public XmlContentHandler(Parser2 parser, ParserOptions handler) {
    this.sink = parser;
  }

  @Override
  public void characters(char[] ch, int start, int length) throws XmlParseException {
    // SAX may split one text run into several calls, so appendText can run more than once for the
    // same text.
    this.sink.appendText(new String(ch, start, length));
  }

  @Override
  public void endDocument() {
    Objects.requireNonNull(this.sink);
  }

  @Override
  public void endElement(String uri, String localName, String qName) {
    this.sink.endElement(uri, localName, qName);
  }

  @Override
  public void processingInstruction(String target, String data) {
    // Only the data part goes into the wrapper; the target is not passed on.
    XmlProcessingInstruction pi = new XmlProcessingInstruction(data);
    this.sink.addProcessingInstruction(pi);
    Objects.requireNonNull(this.sink);
    target.equals("xml-stylesheet");
  }

  @Override
  public void startDocument() {
    Parser2 parser2 = this.sink;
    Objects.requireNonNull(parser2);
    // Each document start replaces the parser's document, so a reused parser starts empty.
    parser2.document = new XmlDocument();
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
    this.sink.startElement(uri, localName, qName, attributes);
  }

}
