/*
 * Copies the "mPhone" string extra from the target activity's Intent into its mPhone field, after
 * looking up a SerializationService through the router. The target must be an
 * InputPasswordActivity or the cast throws.
 */
package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class InputPasswordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    InputPasswordActivity substitute = (InputPasswordActivity)target;
    substitute.mPhone = substitute.getIntent().getStringExtra("mPhone");
  }
}
