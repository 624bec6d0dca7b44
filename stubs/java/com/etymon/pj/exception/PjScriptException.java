/*
 * Stand-in for Etymon PJ's com.etymon.pj.exception.PjScriptException (Etymon PJ is in no registry):
 * the error of a PjScript script, with the line where it happened.
 */
package com.etymon.pj.exception;

public class PjScriptException extends Exception {

	private final String dettaglio;

	public PjScriptException(String messaggio, String dettaglio) {
		super(messaggio);
		this.dettaglio = dettaglio;
	}

	public String getFullMessage() {
		return getMessage() + ": " + dettaglio;
	}
}
