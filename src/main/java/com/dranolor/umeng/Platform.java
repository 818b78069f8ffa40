package com.dranolor.umeng;

/**
 * 第三方平台 (登录、分享回调)
 */
public enum Platform {
    WECHAT,
    ALIPAY
}
