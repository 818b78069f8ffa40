/*
 * Fills BindPhoneActivity's four string fields from its launching intent's extras. The unionId
 * field is read from the lowercase "unionid" key. Any absent extra leaves its field null, so this
 * must run before the activity reads those fields.
 */
package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.unionId = substitute.getIntent().getStringExtra("unionid");
    substitute.wxName = substitute.getIntent().getStringExtra("wxName");
    substitute.zfbName = substitute.getIntent().getStringExtra("zfbName");
  }
}
