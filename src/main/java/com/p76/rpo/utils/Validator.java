package com.p76.rpo.utils;

import java.util.ArrayList;
import java.util.List;

import com.p76.rpo.pomerania.vo.ValidationError;

/**
 * Collects the errors of one check of a form. Every rule adds a blocking error labelled with the
 * field it concerns.
 */
public class Validator {

	private final List<ValidationError> errors = new ArrayList<ValidationError>();

	public void atLeastN(int count, String label, int n) {
		if (count < n) {
			addError(label, "Wymagana liczba pozycji: co najmniej " + n + ".");
		}
	}

	public void mandatory(String value, String label) {
		if (value == null || value.trim().isEmpty()) {
			addError(label, "Pole jest wymagane.");
		}
	}

	public void isNumber(String value, String label) {
		try {
			FormatUtils.getParsedNumber(value);
		} catch (Exception e) {
			addError(label, "Wartość musi być liczbą.");
		}
	}

	public void maxLength(String value, String label, int max) {
		if (value != null && value.length() > max) {
			addError(label, "Tekst może mieć najwyżej " + max + " znaków.");
		}
	}

	public boolean czyZawieraMniejNizZero(List<?> values) {
		for (Object o : values) {
			if (((Number) o).doubleValue() < 0) {
				return true;
			}
		}
		return false;
	}

	public void addError(String message) {
		addError("", message);
	}

	public void addError(String label, String message) {
		addError(label, message, true);
	}

	/** blocking false: a warning that leaves the application valid. */
	public void addError(String label, String message, boolean blocking) {
		errors.add(new ValidationError(label, message, blocking));
	}

	public List<ValidationError> getErrors() {
		return errors;
	}
}
