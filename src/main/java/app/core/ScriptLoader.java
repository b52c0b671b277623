/*
 * Loads a script from a URL and parses it into a ClassSignature. Results are cached in a shared
 * map keyed by URI and held through soft references, so the garbage collector may drop them under
 * memory pressure. A miss or a cleared reference starts a fresh read with URL caching turned off.
 */
package app.core;

import groovy.lang.GroovyRuntimeException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScriptLoader {

	public static ClassSignature loadScript(URL url) throws IOException {
		URI key;
		try {
			key = url.toURI();
		}
		catch(URISyntaxException e) {
			// A URL that is not a valid URI is rethrown unchecked as a GroovyRuntimeException.
			throw new GroovyRuntimeException(e);
		}
		ConcurrentHashMap scriptCache = (ConcurrentHashMap)ScriptCache.cache;
		SoftReference reference = (SoftReference)scriptCache.get(key);
		ClassSignature value = reference == null ? null : (ClassSignature)reference.get();
		// Concurrent callers can both miss and parse the same URL; the last put wins.
		if(value == null) {
			ScriptBuilder scriptBuilder = new ScriptBuilder();
			URLConnection connection = url.openConnection();
			connection.setUseCaches(false);
			InputStream input = connection.getInputStream();
			try {
				input = new BufferedInputStream(input);
				ScriptParser scriptParser = new ScriptParser(input);
				scriptParser.accept(scriptBuilder, new AttributeNode[0], 4);
			}
			finally {
				// Closing the buffered wrapper also closes the connection's stream underneath it.
				input.close();
			}
			value = scriptBuilder.result;
			scriptCache.put(key, new SoftReference(value));
		}
		return value;
	}

	public static String toClassName(String path) {
		// Turns slash paths into dotted names, so a/b/C becomes a.b.C.
		return path.replace('/', '.');
	}
}
