/*
 * An empty serializable type that declares no fields or methods.
 */
package com.dranolor.learn.dsBridge.dsBean.contact;

import java.io.Serializable;

public class UserTxlBean implements Serializable {
}
