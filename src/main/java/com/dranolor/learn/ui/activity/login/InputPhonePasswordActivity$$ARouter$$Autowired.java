package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.ARouter;

public class InputPhonePasswordActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPhonePasswordActivity substitute = (InputPhonePasswordActivity)target;
    substitute.dataType = substitute.getIntent().getStringExtra("dataType");
  }
}
