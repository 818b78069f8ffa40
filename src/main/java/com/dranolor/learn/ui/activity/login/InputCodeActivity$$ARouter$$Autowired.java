/*
 * Copies the "mPhone" string extra of the launching intent into InputCodeActivity.phone, after
 * fetching a SerializationService from Router. The phone field is left null when the intent
 * carries no such extra.
 */
package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class InputCodeActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);
        InputCodeActivity mTarget = (InputCodeActivity) target;
        mTarget.phone = mTarget.getIntent().getStringExtra("mPhone");
    }
}
