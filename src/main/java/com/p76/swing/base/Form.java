/*
 * Lets a form fill its view from a value object, write it back, and validate itself.
 */
package com.p76.swing.base;

import java.util.List;

import com.p76.rpo.pomerania.vo.ValidationError;

public interface Form {

	void toView(FormVO vo);

	void toModel(FormVO vo);

	List<ValidationError> validateForm();

	String getFullName();
}
