/*
 * An empty serializable type that declares no fields or methods.
 */
package com.dranolor.learn.model.first;

import java.io.Serializable;

public class ArticleList implements Serializable {
}
