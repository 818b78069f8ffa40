/*
 * An empty serializable type that declares no fields or methods.
 */
package com.dranolor.learn.model.mall;

import java.io.Serializable;

public class MallTypeBean implements Serializable {
}
