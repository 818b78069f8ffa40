/*
 * Copies the "email" string extra of the launching intent into InputEmailCodeActivity.email, after
 * fetching a SerializationService from Router. email stays null when the extra is absent.
 */
package com.dranolor.learn.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import unnamed.Router;

public class InputEmailCodeActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);
        InputEmailCodeActivity mTarget = (InputEmailCodeActivity) target;
        mTarget.email = mTarget.getIntent().getStringExtra("email");
    }
}
