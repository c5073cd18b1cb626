/*
 * Declares no methods, so any class may implement it as a type tag.
 */
package com.sollelix.sollelix.listener;

public interface Marker {
}
