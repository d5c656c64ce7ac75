/*
 * Holds one validation finding: a label, a message and whether it blocks. All three are set once
 * in the constructor and only read afterwards, since there are no setters.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class ValidationError implements Serializable {

	private static final long serialVersionUID = 1L;

	private String label;
	private String message;
	private boolean blocking;

	public ValidationError(String label, String message, boolean blocking) {
		this.label = label;
		this.message = message;
		this.blocking = blocking;
	}

	public String getLabel() {
		return label;
	}

	public String getMessage() {
		return message;
	}

	public boolean isBlocking() {
		return blocking;
	}
}
