/*
 * Copies the launching intent's "type" string extra into ResultInfoActivity.type when the router
 * injects the activity; the field stays null when the extra is absent.
 */
package com.dranolor.learn.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class ResultInfoActivity$$ARouter$$Autowired implements ISyringe {
   public SerializationService serializationService;

   @Override
   public void inject(Object target) {
      this.serializationService = Router.getInstance().navigation(SerializationService.class);
      ResultInfoActivity activity = (ResultInfoActivity)target;
      activity.type = activity.getIntent().getStringExtra("type");
   }
}
