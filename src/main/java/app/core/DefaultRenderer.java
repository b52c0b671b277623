/*
 * Renders a help context's entries to text through a printer the context creates, or returns an
 * empty string when the context has no content; the constructor ignores its options.
 */
package app.core;

public class DefaultRenderer implements Describable3<HelpContext> {

    public DefaultRenderer(RenderOptions options) {
    }

    @Override
    public String toDescriptor(final HelpContext spec) {
        String synopsis = "";
        if (spec.hasContent()) {
            // The layout width is copied from the owner's settings on each render, before
            // printing.
            spec.layout.width = spec.owner.settings.width;
            final Printer printer = spec.createPrinter();
            printer.print(spec.layout,
                    spec.entries);
            synopsis = printer.toString();
        }
        return synopsis;
    }

}
