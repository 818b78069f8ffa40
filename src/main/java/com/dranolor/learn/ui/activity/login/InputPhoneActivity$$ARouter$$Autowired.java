/*
 * Copies the routing extras mTitle, mType and mPhone from the launching intent into
 * InputPhoneActivity's title, type and phone fields, and an absent extra leaves its field null. It
 * must run before initView reads those fields.
 */
package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class InputPhoneActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    InputPhoneActivity substitute = (InputPhoneActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("mTitle");
    substitute.type = substitute.getIntent().getStringExtra("mType");
    substitute.phone = substitute.getIntent().getStringExtra("mPhone");
  }
}
