/*
 * Copies the "dataType" string extra from the target activity's Intent into its dataType field,
 * after looking up a SerializationService through the router. The target must be an
 * InputEmailPasswordActivity or the cast throws.
 */
package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class InputEmailPasswordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    InputEmailPasswordActivity substitute = (InputEmailPasswordActivity)target;
    substitute.dataType = substitute.getIntent().getStringExtra("dataType");
  }
}
