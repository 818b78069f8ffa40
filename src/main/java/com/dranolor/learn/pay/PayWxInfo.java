/*
 * An empty serializable type that declares no fields or methods.
 */
package com.dranolor.learn.pay;

import java.io.Serializable;

public class PayWxInfo implements Serializable {
}
