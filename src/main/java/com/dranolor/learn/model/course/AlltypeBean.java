/*
 * An empty serializable type that declares no fields or methods.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;

public class AlltypeBean implements Serializable {
}
