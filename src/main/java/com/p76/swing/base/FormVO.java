package com.p76.swing.base;

/**
 * Marker of the value object a form reads in toView and writes in toModel.
 */
public interface FormVO {
}
