/*
 * Leaf node holding mutable text; it reports no parent and prints as TextChild: followed by the
 * text in single quotes.
 */
package app.core;

public class TextNode extends NodeBase implements Visitable {

	public String text;

	public TextNode(String textParam) {
		text = textParam;
	}

	@Override
	public ParentNode getParent() {
		return null;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("TextChild: '").append(text).append("'");
		return buffer.toString();
	}
}
