/*
 * An empty serializable type that declares no fields or methods.
 */
package com.dranolor.learn.model.login;

import java.io.Serializable;

public class WAuthIdInfo implements Serializable {
}
