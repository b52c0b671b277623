package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Picture;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Holds a parsed document, its CSS rule set and an id lookup cache, and records the document into
 * Android Picture objects.
 */
public class SvgRenderer {
	// Attributes
	public SvgDocument root = null;
	public RuleSet state = new RuleSet();
	/**
	 * Caches id lookups, including misses stored as null values, so a repeated query for the same
	 * id skips the tree walk.
	 */
	public Map<String, ItemRef> elementsById = new HashMap<String, ItemRef>();

	/* Render */
	/**
	 * Renders the document into a Picture of the given size.
	 * @param widthInPixels
	 * @param heightInPixels
	 * @param renderOptions may be null
	 * @return the recorded Picture
	 */
	public Picture renderToPicture(int widthInPixels, int heightInPixels, RenderOptions renderOptions) {
		float defaultDPI = 96f;
		
		Picture picture = new Picture();
		Canvas canvas = picture.beginRecording(widthInPixels, heightInPixels);
		
		Box viewBox = null;
		AspectRatio positionAndScale = null;
		
		// The view port is assigned on a new RenderOptions object rather than on the one passed
		// in.
		if (renderOptions == null || (renderOptions != null && renderOptions.viewPort == null))
		{
			if (renderOptions == null) {
				renderOptions = new RenderOptions();
			} else {
				renderOptions = new RenderOptions(renderOptions);
			}
			// Make a view port that is the size of the picture
			renderOptions.viewPort = new Box(0, 0, widthInPixels, heightInPixels);
		}
		
		RenderContext context = new RenderContext(canvas, defaultDPI);
		context.renderer = this;
		
		if (root == null)
		{
			String.format("Nothing to render. Document is empty.");
		} else
		{
			// A viewId takes precedence: the viewBox and positionAndScale in the options are used
			// only when viewId is null.
			if (renderOptions.viewId == null)
			{
				// Use the document's viewBox attribute as needed
				if (renderOptions.viewBox != null)
				{
					viewBox = renderOptions.viewBox;
				} else
				{
					viewBox = root.viewBox; 
				}
				if (renderOptions.positionAndScale != null)
				{
					positionAndScale = renderOptions.positionAndScale;
				} else
				{
					positionAndScale = root.aspectRatio;
				}
			} else
			{
				// Use a view as specified by viewId
				ItemRef elemAbstract = this.getElementById(renderOptions.viewId);
				// A missing id, or an id naming an element that is not a view, yields an empty
				// recorded picture rather than an exception.
				if (elemAbstract == null || (elemAbstract != null && elemAbstract instanceof ViewElement == false))
				{
					String.format("View element with id \"%s\" not found.", renderOptions.viewId);
					picture.endRecording();
					return picture;
				}
				
				ViewElement view = (ViewElement)elemAbstract;
				
				// Fetch the view's viewBox and aspect ratio
				viewBox = view.viewBox;
				
				// A view without a viewBox also ends the recording early and returns an empty
				// picture.
				if (viewBox == null)
				{
					String.format("View element with id \"%s\" is missing a viewBox attribute.", renderOptions.viewId);
					picture.endRecording();
					return picture;
				}
				
				positionAndScale = view.aspectRatio;
			}
			
			// Merge CSS given in render options
			if (renderOptions.hasRules())
			{
				// After rendering, every rule with origin 2 is removed from the state; that
				// cleanup runs only when the options carried rules.
				state.merge(renderOptions.rules);
			}
			
			// Create context
			context.frame = new RenderFrame(context);
			context.frameStack = new Stack<RenderFrame>();
			
			// Start from the default style
			{
				// Defaults
				StyleSpec defaultStyle = StyleSpec.createDefault();
				context.applyStyle(context.frame, defaultStyle);
				// The initial frame starts unclipped whatever the default style sets.
				context.frame.clip = null;
				context.frame.clipped = false;
				
				// Push initial frame
				context.frameStack.push(new RenderFrame(context, context.frame));
			}
			
			context.markerStack = new Stack<>();
			context.groupStack = new Stack<>();
			
			context.prepare(root);
			
			context.finish();
			
			// The root's width and height, if set, are resolved against the view port
			Box initialViewPort = new Box(renderOptions.viewPort);
			if (this.root.width != null)
			{
				initialViewPort.width = this.root.width.resolvePercentOf(context, initialViewPort.width);
			}
			if (this.root.height != null)
			{
				initialViewPort.height = this.root.height.resolvePercentOf(context, initialViewPort.height);
			}
			
			// Begin rendering
			context.renderRootElement(this.root, initialViewPort, viewBox, positionAndScale);
			
			// Cleanup
			context.cleanup();
			
			// The iterator's remove is used because removing through the list inside a for-each
			// loop would throw ConcurrentModificationException.
			if (renderOptions.hasRules()) {
				// Remove rules whose origin is 2
				List<CssRule> rules = state.rules;
				if (rules != null) {
					Iterator<CssRule> iter = rules.iterator();
					while (iter.hasNext()) {
						CssRule rule = iter.next();
						if (rule.origin == 2) {
							iter.remove();
						}
					}
				}
			}
		}
	
		// endRecording runs on every path before the picture is returned, including the early
		// returns above.
		picture.endRecording();
		return picture;
	}

	/**
	 * Renders this document to a Picture.
	 * 
	 * If options contain a view port, the picture has its size. Otherwise, if the document's
	 * width and height are both set and not in unit 9, the picture has that size. If only one
	 * of them is usable and a view box is known, the other follows from the view box's
	 * proportions. Otherwise the picture is 512x512.
	 * 
	 * @param options may be null
	 */
	public Picture renderAuto(RenderOptions options)
	{
		Box viewBox = null;
		if (options != null && options.viewBox != null)
		{
			viewBox = options.viewBox;
		} else
		{
			// The document root is dereferenced without a null check, so renderAuto needs a loaded
			// document.
			viewBox = this.root.viewBox;
		}
		
		// A view port in the options overrides all document sizes; fractional sizes round up, e.g.
		// 100.2 x 50.7 gives a 101 x 51 picture.
		if (options != null && options.viewPort != null)
		{
			float scaledWidth= options.viewPort.getWidth();
			float scaledHeight= options.viewPort.getHeight();
			return renderToPicture((int)Math.ceil(scaledWidth), (int)Math.ceil(scaledHeight), options);
		}
		
		// Both sizes are used directly only when both are set and neither is in unit 9.
		if (this.root.width != null && this.root.width.unit != 9 && this.root.height != null && this.root.height.unit != 9)
		{
			float defaultDPI = 96f;
			float scaledWidth = this.root.width.convertWithBase(defaultDPI);
			float scaledHeight = this.root.height.convertWithBase(defaultDPI);
			return renderToPicture((int)Math.ceil(scaledWidth), (int)Math.ceil(scaledHeight), options);
		} else if (this.root.width != null && viewBox != null)
		{
			float defaultDPI = 96f;
			float scaledWidth = this.root.width.convertWithBase(defaultDPI);
            // With only a width, the height keeps the view box proportions, e.g. width 200 with a
            // 100 x 50 view box gives height 100.
            float scaledHeight = scaledWidth * viewBox.height / viewBox.width;
			return renderToPicture((int)Math.ceil(scaledWidth), (int)Math.ceil(scaledHeight), options);
		} else if (this.root.height != null && viewBox != null)
		{
			float defaultDPI = 96f;
			float scaledHeight = this.root.height.convertWithBase(defaultDPI);
            float scaledWidth = scaledHeight * viewBox.width / viewBox.height;
			return renderToPicture((int)Math.ceil(scaledWidth), (int)Math.ceil(scaledHeight), options);
		} else
		{
			return renderToPicture(512, 512, options);
		}
	}
	
	/* Internal query */
	/**
	 * Takes a reference of the form "#elementid", optionally quoted, and returns
	 * the element with that id.
	 * @param url
	 * @return null if not found
	 */
	public Resolvable findByUrl(String url)
	{
		if (url == null)
		{
			return null;
		}
		// Quotes are removed only when both ends carry the same kind, and only escaped quotes of
		// that kind are unescaped.
		if (url.startsWith("\"") && url.endsWith("\""))
		{
			url = StringHelper.stripEnds(url, 1, 1); // Remove quotes
			url = url.replace("\\\"", "\"");
		} else if (url.startsWith("'") && url.endsWith("'"))
		{
			url = StringHelper.stripEnds(url, 1, 1); // Remove quotes
			url = url.replace("\\'", "'");
		}
		url = url.replace("\\\n", ""); // Continuation char is escaped to merge lines
		url = url.replace("\\A", "\n"); // Newline char needs to be escaped within strings
		// A bare "#" or text without a leading "#" returns null; e.g. "'#a'" looks up the id "a".
		if (url.length() > 1 && url.startsWith("#"))
		{
			return getElementById(url.substring(1));
		}
		return null;
	}
	
	/**
	 * The stream is closed even when parsing throws; a failure to close is ignored so it cannot
	 * replace the parse result or exception.
	 */
	public static SvgRenderer load(Resources resources, int resourceId) throws XmlParseException {
		Parser2 parser = new Parser2();
		InputStream stream = resources.openRawResource(resourceId);
		try {
			return parser.parse(stream, true);
		} finally {
			try {
				stream.close();
			} catch (IOException ex) {
				// ignore
			}
		}
	}
	
	/**
	 * Depth-first search where the container itself is checked first and the first match in child
	 * order wins. The container must also be an ItemRef, and non-ItemRef children are skipped
	 * together with their subtrees.
	 */
	public final ItemRef findElementById(Lookup container, String id) {
		// Criteria 1: Is this container the target container?
		if (id.equals(((ItemRef)container).name)) {
			return (ItemRef)container;
		}
		// Criteria 2: Among its children? Containers are searched recursively
		for (Resolvable elem : container.names())
		{
			if (elem instanceof ItemRef == false) {
				continue;
			} else {
				// Does this element have the target ID?
				if (id.equals(((ItemRef)elem).name)) {
					return (ItemRef)elem;
				} else {
					if (elem instanceof Lookup) {
						ItemRef result = findElementById((Lookup)elem, id);
						if (result != null) {
							return result;
						}
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Gets an element by the given ID, or null if such an element can't be found.
	 * Results, including misses, are cached.
	 */
	public ItemRef getElementById(String id) {
		// Null and empty ids return at once and are never cached.
		if (id == null || id.length() == 0) {
			return null;
		}
		// The root is matched before the cache is consulted.
		if (id.equals(root.name)) {
			return root;
		}
		if (this.elementsById.containsKey(id)) {
			return this.elementsById.get(id);
		}
		ItemRef result = findElementById(root, id);
		// A miss is stored as null, so later calls with the same id return null from the cache
		// without searching.
		elementsById.put(id, result);
		return result;
	}
}
