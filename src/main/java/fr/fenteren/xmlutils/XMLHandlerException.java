package fr.fenteren.xmlutils;

/**
 * Exception normalisee pour les erreurs de manipulation des elements XML.
 */
public class XMLHandlerException extends Exception {

	/**
	 * Constructeur par defaut.
	 */
	public XMLHandlerException() {
		// getMessage() returns null here, and no cause is set.
		super();
	}

	/**
	 * @param s le message d'erreur
	 */
	public XMLHandlerException(String s) {
		super(s);
	}

	/**
	 * @param message le message d'erreur
	 * @param cause la cause de la situation d'erreur
	 */
	public XMLHandlerException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param cause la cause de la situation d'erreur
	 */
	public XMLHandlerException(Throwable cause) {
		// The message becomes the cause's toString(), or null when the cause is null.
		super(cause);
	}

}
