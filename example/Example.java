import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import fr.fenteren.utils.TemporaryFS;
import fr.fenteren.xmlutils.TagHandler;
import fr.fenteren.xmlutils.XMLHandlerException;

/**
 * Copies each classpath resource named on the command line into a TemporaryFS and prints its elements.
 * java -cp target/classes:example example/Example.java data/books.xml
 */
public class Example {

	/** Prints each element's start, with its attributes, and its end, indented by depth. */
	static class Printer extends DefaultHandler implements TagHandler {
		private String indent = "";

		@Override
		public void startElement(String namespaceURI, String localname,
				String qualifiedName, Attributes attributes) {
			StringBuilder line = new StringBuilder(indent).append('<').append(qualifiedName);
			for (int i = 0; i < attributes.getLength(); i++)
				line.append(' ').append(attributes.getQName(i)).append("=\"").append(attributes.getValue(i)).append('"');
			System.out.println(line.append('>'));
			indent += "  ";
		}

		@Override
		public void endElement(String namespaceURI, String localname, String qualifiedName) {
			indent = indent.substring(2);
			System.out.println(indent + "</" + qualifiedName + ">");
		}
	}

	public static void main(String[] args) throws Exception {
		TemporaryFS fs = new TemporaryFS(Files.createTempDirectory("example").toFile());
		try {
			for (String resource : args) {
				File copied = fs.copy(resource);
				System.out.println(resource + " -> " + copied);
				try {
					SAXParserFactory.newInstance().newSAXParser().parse(copied, new Printer());
				} catch (SAXException e) {
					throw new XMLHandlerException("cannot parse " + resource, e);
				}
			}
		} finally {
			fs.clean();
		}
	}
}
