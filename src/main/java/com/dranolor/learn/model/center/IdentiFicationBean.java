/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.dranolor.learn.model.center;

public class IdentiFicationBean {
}
