/*
 * Copies intent extras into a HybridActivity: "mUrl" into url, "mTitle" into title and "showTitle"
 * into showTitle, after first asking Router for a SerializationService and keeping it in a field.
 */
package com.dranolor.learn.ui.activity.web;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class HybridActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);
        HybridActivity substitute = (HybridActivity) target;
        substitute.url = substitute.getIntent().getStringExtra("mUrl");
        substitute.title = substitute.getIntent().getStringExtra("mTitle");
        // A missing extra leaves showTitle at its current value.
        substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
    }
}
