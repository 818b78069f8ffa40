/*
 * Reads the "id", "name" and "type" string extras from the target WebOfficeActivity's launch
 * intent into its fileId, fileTitle and fileType fields.
 */
package com.dranolor.learn.ui.activity.web;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class WebOfficeActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looks up a SerializationService through Router before the fields are read; the three
        // strings come straight from the intent.
        serializationService = Router.getInstance().navigation(SerializationService.class);
        WebOfficeActivity substitute = (WebOfficeActivity) target;
        substitute.fileId = substitute.getIntent().getStringExtra("id");
        substitute.fileTitle = substitute.getIntent().getStringExtra("name");
        substitute.fileType = substitute.getIntent().getStringExtra("type");
        
    }

}
