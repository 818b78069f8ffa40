package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.k7;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = k7.f().a(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.unionId = substitute.getIntent().getStringExtra("unionid");
    substitute.wxName = substitute.getIntent().getStringExtra("wxName");
    substitute.zfbName = substitute.getIntent().getStringExtra("zfbName");
  }
}
