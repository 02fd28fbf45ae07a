/*
 * Loads web.properties from the classpath root once, on construction, and answers setting lookups
 * from those loaded properties.
 */
package web.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Web settings, read from web.properties on the classpath.
 */
public class WebConfiguration {

	private Properties properties = new Properties();

	public WebConfiguration() {
		try (InputStream in = WebConfiguration.class.getResourceAsStream("/web.properties")) {
			properties.load(in);
		} catch (IOException e) {
			// Wrapped as unchecked, so callers need no throws clause.
			throw new UncheckedIOException(e);
		}
	}

	public String getApplicationName() {
		// Null when the key is absent.
		return properties.getProperty("application.name");
	}
}
