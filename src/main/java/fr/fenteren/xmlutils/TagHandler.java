package fr.fenteren.xmlutils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * interface to implement to create a tag handler during the sax parsing.
 */
public interface TagHandler {
	/**
	 * detects a new opening element.
	 * @param namespaceURI the tag namespace
	 * @param localname internal tag name
	 * @param qualifiedName the complete tag representation
	 * @param attributes the tag attributes
	 * @throws SAXException
	 */
	void startElement(String namespaceURI, String localname,
			String qualifiedName, Attributes attributes) throws SAXException;

	/**
	 * detects an end of an element
	 * @param namespaceURI the tag namespace
	 * @param localname internal tag name
	 * @param qualifiedName the complete tag representation
	 * @throws SAXException
	 */
	void endElement(String namespaceURI, String localname, String qualifiedName)
			throws SAXException;
}
