/*
 * An empty serializable type that declares no fields or methods.
 */
package com.dranolor.learn.model.discount;

import java.io.Serializable;

public class DiscountShowRuleBean implements Serializable {
}
