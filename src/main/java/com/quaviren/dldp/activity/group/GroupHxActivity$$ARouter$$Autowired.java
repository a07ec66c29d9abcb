/*
 * Fills GroupHxActivity.code from the launching intent's "XCODE" string extra when ARouter.inject
 * is called on that activity.
 */
package com.quaviren.dldp.activity.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class GroupHxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupHxActivity substitute = (GroupHxActivity)target;
    // A missing extra leaves code null, which GroupHxActivity treats as having no code to look up.
    substitute.code = substitute.getIntent().getStringExtra("XCODE");
  }
}
