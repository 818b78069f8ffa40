/*
 * Copies launch extras into a VideoDKPlayerActivity: inject casts the target, looks up a
 * SerializationService through Router, then reads two string extras from the activity's Intent
 * into its fields.
 */
package com.dranolor.learn.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

/**
 * ARouter 参数自动注入
 */
public class VideoDKPlayerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VideoDKPlayerActivity substitute = (VideoDKPlayerActivity)target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
    // The extra key is "name", not "videoName"; a missing extra leaves the field null.
    substitute.videoName = substitute.getIntent().getStringExtra("name");

  }
}
