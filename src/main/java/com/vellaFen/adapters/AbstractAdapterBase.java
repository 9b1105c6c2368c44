/*
 * Empty abstract class declaring no fields, constructors or methods.
 */
package com.vellaFen.adapters;

public abstract class AbstractAdapterBase {
}
