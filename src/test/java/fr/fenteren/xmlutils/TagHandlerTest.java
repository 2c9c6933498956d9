/*
 * Runs a standard SAX parser over a sample resource copied into a temporary folder, and records
 * what a TagHandler receives to check that start and end events arrive in document order.
 */
package fr.fenteren.xmlutils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import fr.fenteren.utils.TemporaryFS;

public class TagHandlerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static class Recorder extends DefaultHandler implements TagHandler {
		final List<String> events = new ArrayList<String>();

		@Override
		public void startElement(String namespaceURI, String localname,
				String qualifiedName, Attributes attributes) {
			// Each record joins the name, the attribute count and the id value, so "<item11" is an
			// item with one attribute whose id is 1, and "<list0null" is a list with no
			// attributes.
			events.add("<" + qualifiedName + attributes.getLength() + attributes.getValue("id"));
		}

		@Override
		public void endElement(String namespaceURI, String localname, String qualifiedName) {
			events.add("/" + qualifiedName);
		}
	}

	@Test
	public void receivesEachElementFromSaxParser() throws Exception {
		Recorder handler = new Recorder();
		SAXParserFactory.newInstance().newSAXParser()
				.parse(new TemporaryFS(tmp.getRoot()).copy("xml/sample.xml"), handler);
		assertEquals("[<list0null, <item11, /item, /list]", handler.events.toString());
	}
}
